package welsara;

/**
 * The rest of the proxy's start: registers the chat listener that holds back muted players' chat.
 */
final class BungeeChatSetup {
    /**
     * Each call creates and registers a new ChatMuteListener.
     */
    public static final void run(Context context) {
        context.registerListeners(new ChatMuteListener(context));
    }

    /**
     * No instances; run is used statically.
     */
    private BungeeChatSetup() {
    }
}
