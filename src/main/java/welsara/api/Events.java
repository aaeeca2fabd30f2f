package welsara.api;

/**
 * The events of the running WelsaRa plugin: another plugin registers a Listener here to be told of
 * each punishment given and of each message sent on a channel from another server.
 */
public abstract class Events {
    private static Events events;

    /**
     * Each instance built replaces the one get returns, so the last one constructed wins.
     */
    protected Events() {
        events = this;
    }

    /** The events of the running plugin. */
    public static Events get() {
        // Null until an instance has been constructed.
        return events;
    }

    /** Adds the listener; a listener that is already registered is refused. */
    public abstract void register(Listener listener);

    public abstract void unregister(Listener listener);

    /**
     * Sends the payload on the channel to the listeners on the other servers that share the
     * plugin's database; they are told of it in onMessage at their next poll.
     */
    public abstract void send(String channel, String payload);

    /** Called on the server's main thread. */
    public interface Listener {
        /**
         * Both methods do nothing by default, so a listener overrides only what it needs.
         */
        default void onEntry(Entry entry) {
        }

        default void onMessage(String channel, String payload) {
        }
    }
}
