package welsara;

/**
 * Hands a new punishment to the listeners other plugins register through the API. No listener
 * registry is joined to it yet, so it has none to hand it to.
 */
final class Notifier {
    public static final transient Notifier instance = new Notifier();

    private Notifier() {
    }

    public final void dispatch(Context context, PunishmentRecord record) {
    }
}
