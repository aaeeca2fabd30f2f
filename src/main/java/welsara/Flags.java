package welsara;

/**
 * Opaque predicates the obfuscator left in the code: enabled() true and inverted() false are the
 * normal path.
 */
final class Flags {
    private static transient boolean inverted;

    static boolean enabled() {
        return !inverted;
    }

    static boolean inverted() {
        return inverted;
    }

    private Flags() {
    }
}
