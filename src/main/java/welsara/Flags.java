package welsara;

/**
 * An opaque value the obfuscator left in the code: non-zero is the normal path.
 */
final class Flags {
    private static transient int state = 1;

    public static final int state() {
        return state;
    }

    private Flags() {
    }
}
