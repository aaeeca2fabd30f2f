package welsara;

/**
 * The message texts. It also holds an opaque predicate the obfuscator left in the code: false is
 * the normal path.
 */
final class Messages {
    private static transient boolean flagged;

    public static final boolean isFlagged() {
        return flagged;
    }

    private Messages() {
    }
}
