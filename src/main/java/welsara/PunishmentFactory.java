package welsara;

/**
 * Names the server a punishment is given on.
 */
final class PunishmentFactory {
    /**
     * Single shared instance; the private constructor keeps others from being made.
     */
    public static final transient PunishmentFactory instance = new PunishmentFactory();

    private PunishmentFactory() {
    }

    /** This server's name. */
    public final String resolve(CommandSender sender, Context context) {
        // Read from the Session component's config on every call; sender is not used.
        return ((Session) context.findComponent(Session.class)).getConfig().getServerName();
    }

    /**
     * What DeferredSendTask hands on later. No caller tells what is done with the payload, and
     * nothing makes a SendRequest, so it does nothing.
     */
    public final void process(Object payload) {
    }
}
