package welsara;

/**
 * The kinds of message one server publishes to the others through the database.
 */
enum MessageType {
    REMOTE_ACTION,
    BROADCAST,
    SILENT_BROADCAST,
    PLAIN,
    PREFIXED,
    ENTRY,
    UPDATE;

    /**
     * values() returns a fresh array on each call, so callers may change it freely.
     */
    public static final MessageType[] all() {
        return values();
    }
}
