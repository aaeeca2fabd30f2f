package welsara;

/**
 * Holder of an opaque predicate the obfuscator left in the code (current() null is the normal
 * path), and a flow hook on the path the normal key table does not take: it does nothing.
 */
final class Config {
    private static transient Object current;

    /**
     * Returns null unless the field is assigned, and nothing in this class assigns it.
     */
    public static final Object current() {
        return current;
    }

    /**
     * Discards the message.
     */
    static void report(String message) {
    }

    private Config() {
    }
}
