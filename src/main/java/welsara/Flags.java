package welsara;

/**
 * Holder of an opaque predicate the obfuscator left in the code: get() null is the normal path.
 */
final class Flags {
    private static transient String state;

    public static final String get() {
        return state;
    }

    public static final void set(String value) {
        state = value;
    }

    private Flags() {
    }
}
