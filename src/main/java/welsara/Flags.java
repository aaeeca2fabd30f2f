package welsara;

/**
 * Holder of opaque predicates the obfuscator left in the code: get() null, enabled() true and
 * inverted() false are the normal path.
 */
final class Flags {
    private static transient String state;
    private static transient boolean inverted;

    public static final String get() {
        return state;
    }

    public static final void set(String value) {
        state = value;
    }

    static boolean enabled() {
        return !inverted;
    }

    static boolean inverted() {
        return inverted;
    }

    private Flags() {
    }
}
