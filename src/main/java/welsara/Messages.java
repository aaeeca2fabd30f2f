package welsara;

/**
 * The message texts. It also holds an opaque predicate the obfuscator left in the code: false is
 * the normal path.
 */
final class Messages {
    /**
     * Read by MessageText.equals. While true, every String counts as equal to any message.
     */
    private static transient boolean flagged;
    static transient String dateFormat = "";
    static transient String DATE_FORMAT = "";
    static transient String joinNotification = "";
    static transient String text = "";
    /**
     * Only read through isEnabled.
     */
    private static transient boolean enabled;
    /** The replies of the commands, hidden like every text of the plugin. */
    static transient String usage = "";
    static transient String noPunishment = "";
    static transient String punishmentInfo = "";
    static transient String NOT_FOUND = "";
    static transient String ENTRY_INFO = "";
    static transient String LIST_HEADER = "";
    static transient String ACTIVE_SUFFIX = "";
    static transient String INACTIVE_SUFFIX = "";
    static transient String historyFormat = "";
    static transient String header = "";
    static transient String durationUsage = "";
    static transient String durationUpdated = "";
    static transient String toggledOn = "";
    static transient String toggledOff = "";
    static transient String deniedMessage = "";
    static transient String playerInfo = "";
    static transient String resultMessage = "";
    static transient String operationComplete = "";
    static transient String REMOVED = "";
    static transient String EXPIRED = "";
    static transient String HIGHLIGHT = "";
    static transient String BAN_DETAIL = "";
    static transient String MUTE_DETAIL = "";
    /** The texts of the kick. */
    static transient String silentFlag = "";
    static transient String publicFlag = "";
    static transient String reasonNotAllowed = "";
    static transient String exempt = "";
    static transient String notOnline = "";
    static transient String sentRemotely = "";
    static transient String targetMessage = "";
    static transient String broadcast = "";
    static transient String broadcastNoReason = "";
    static transient String silentPrefix = "";
    /** The text NoticeBroadcastTask formats its template with (String.format). */
    static transient String queryFormat = "";

    /**
     * Loads the class, and with it the texts.
     */
    public static final void check() {
    }

    /** The text about a punishment of that kind. */
    public static final CharSequence forKind(ListKind kind) {
        // The same text is returned for every kind.
        return "";
    }

    /** The name of a kind of punishment. */
    public static final CharSequence typeName(ListKind kind) {
        // The same name is returned for every kind.
        return "";
    }

    /** An opaque predicate too: false is the normal path. */
    public static final boolean isEnabled() {
        return enabled;
    }

    public static final boolean isFlagged() {
        // Static, so one value holds for the whole plugin. False keeps the usual equality of
        // MessageText.
        return flagged;
    }

    /**
     * No instances, because every member is static.
     */
    private Messages() {
    }
}
