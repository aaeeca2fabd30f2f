package welsara;

/**
 * The message texts. It also holds an opaque predicate the obfuscator left in the code: false is
 * the normal path.
 */
final class Messages {
    private static transient boolean flagged;
    static transient String dateFormat = "";
    static transient String DATE_FORMAT = "";

    /**
     * Loads the class, and with it the texts.
     */
    public static final void check() {
    }

    public static final boolean isFlagged() {
        return flagged;
    }

    private Messages() {
    }
}
