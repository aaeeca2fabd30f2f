package welsara;

import welsara.api.Entry;
import welsara.api.Events;

/**
 * Fires the API's events to the listeners that other plugins registered with welsara.api.Events:
 * a punishment as an Entry, and a message that another server sent on a channel.
 */
final class Notifier {
    static final Notifier instance = new Notifier();
    /**
     * Each Notifier has its own registry. instance is the shared Notifier.
     */
    private final transient ListenerRegistry registry = new ListenerRegistry();

    /** Fires the punishment on the main thread. */
    final void dispatch(Context context, PunishmentRecord record) {
        String name = null;
        // The last online player with the record's uuid wins. With no match, or no uuid, name
        // stays null.
        for (CommandSender player : context.getPlayers()) {
            if (record.uuid != null && record.uuid.equals(player.getUuid())) {
                name = player.getName();
            }
        }
        // The id is passed as text and the kind as its enum name.
        context.runSync(new EntryDispatchTask(this.registry.getListeners(), new PunishmentEntry(String.valueOf(record.id), record.kind.name(), name,
                record.uuid, record.ip, record.reason, record.executor, record.executorUuid, record.time, record.until, record.scope,
                record.origin, record.silent, record.ipBan, record.active)));
    }

    /** Fires the message on the main thread. */
    final void message(Context context, String channel, String payload) {
        // The listeners are fetched now, before the task runs on the main thread.
        context.runSync(new ListenerDispatchTask(this.registry.getListeners(), context, channel, payload));
    }

    final void dispatchEntry(Events.Listener listener, Entry entry) {
        listener.onEntry(entry);
    }

    final void dispatch(Events.Listener listener, String channel, String payload) {
        listener.onMessage(channel, payload);
    }
}
