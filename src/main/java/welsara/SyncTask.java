package welsara;

import java.util.List;

/**
 * One poll of PeriodicTask, on a context of the database: the messages that the other servers
 * published since the last poll, oldest first. This server acts on each one and hands it to the
 * task's listeners. The first poll only marks where the next one starts.
 */
final class SyncTask implements ObjectTransformer {
    private final transient PeriodicTask task;

    SyncTask(PeriodicTask task) {
        this.task = task;
    }

    @Override
    public final Object apply(Object object) {
        CommandContext context = (CommandContext) object;
        long since = PeriodicTask.getLastTime(this.task);
        if (since == 0L) {
            PeriodicTask.setLastTime(this.task, context.currentTime());
            return Unit.INSTANCE;
        }
        for (Object row : context.received(since)) {
            Object[] values = (Object[]) row;
            PeriodicTask.setLastTime(this.task, (Long) values[0]);
            MessageType type = new MessageTypeLookup().elementAt((Integer) values[1]);
            if (type == null) {
                continue;
            }
            String message = (String) values[2];
            this.act(context, type, message);
            for (Object listener : PeriodicTask.getListeners(this.task)) {
                ((Callback) listener).accept(type, message);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * A kick for a player on this server (executor, executor's id, target, reason) kicks them and
     * answers the executor with the target's name; a broadcast goes to the staff here; a message
     * on a channel goes to the API's listeners.
     */
    private void act(CommandContext context, MessageType type, String message) {
        char separator = PeriodicTask.getSyncSeparator();
        Context owner = this.task.owner;
        if (type == MessageType.REMOTE_ACTION) {
            String[] parts = message.split(String.valueOf(separator), 4);
            for (CommandSender player : owner.getPlayers()) {
                if (player.getName().equalsIgnoreCase(parts[2])) {
                    player.kick(parts[3]);
                    context.publish(MessageType.PREFIXED, parts[0] + separator + player.getName());
                }
            }
        } else if (type == MessageType.BROADCAST || type == MessageType.SILENT_BROADCAST) {
            ((DataService) owner.findComponent(DataService.class)).broadcast("", message, true);
        } else if (type == MessageType.ENTRY) {
            int split = message.indexOf(separator);
            Notifier.instance.message(owner, message.substring(0, split), message.substring(split + 1));
        }
    }
}
