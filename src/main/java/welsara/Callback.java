package welsara;

/**
 * A listener of PeriodicTask: handed each message that another server published, after this
 * server has acted on it.
 */
interface Callback {
    /**
     * Called once for each received message, with the type it was published under.
     */
    void accept(MessageType type, String message);
}
