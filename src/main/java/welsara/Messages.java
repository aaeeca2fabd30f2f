package welsara;

/**
 * The message texts. It also holds an opaque predicate the obfuscator left in the code: false is
 * the normal path.
 */
final class Messages {
    private static transient boolean flagged;
    static transient String dateFormat = "";
    static transient String DATE_FORMAT = "";
    static transient String joinNotification = "";
    static transient String text = "";
    private static transient boolean enabled;

    /**
     * Loads the class, and with it the texts.
     */
    public static final void check() {
    }

    /** The text about a punishment of that kind. */
    public static final CharSequence forKind(ListKind kind) {
        return "";
    }

    /** An opaque predicate too: false is the normal path. */
    public static final boolean isEnabled() {
        return enabled;
    }

    public static final boolean isFlagged() {
        return flagged;
    }

    private Messages() {
    }
}
