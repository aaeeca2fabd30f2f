package welsara;

/**
 * Holder of an opaque predicate the obfuscator left in the code: null is the normal path. Its
 * log hook, reached only off that path, does nothing.
 */
final class DebugLog {
    private static transient String[] current;

    /**
     * Null unless assigned, and nothing in this class assigns it.
     */
    public static final String[] current() {
        return current;
    }

    /**
     * Discards the message.
     */
    static void log(String message) {
    }

    private DebugLog() {
    }
}
