package welsara;

/**
 * Holder of opaque predicates the obfuscator left in the code: get() null, state() non-zero,
 * enabled() true and inverted() false are the normal path.
 */
final class Flags {
    private static transient String value;
    /**
     * The fields are private and only value has a setter, so state() always returns 1 and
     * enabled() always returns true.
     */
    private static transient int state = 1;
    private static transient boolean inverted;

    public static final String get() {
        return value;
    }

    public static final void set(String value) {
        Flags.value = value;
    }

    public static final int state() {
        return state;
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
