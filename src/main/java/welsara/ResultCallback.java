package welsara;

/**
 * The kick's listener for the answer of the server that the target is on (KickTask's remote
 * path): registered on the sync task, and removed by RemoveCallbackTask after 400 ticks. When that
 * server answers that it kicked the target, the sender is told, as of a kick here.
 */
final class ResultCallback implements Callback {
    protected final transient KickTask command;
    protected final transient String target;
    protected final transient PeriodicTask task;
    protected final transient ObjectRef executorId;

    ResultCallback(KickTask command, String target, PeriodicTask task, ObjectRef executorId) {
        this.command = command;
        this.target = target;
        this.task = task;
        this.executorId = executorId;
    }

    /** The answer is the executor and the name of the player kicked. */
    @Override
    public final void accept(MessageType type, String message) {
        // A limit of 2 keeps any further separators inside the name part.
        String[] parts = message.split(String.valueOf(PeriodicTask.companion.separator()), 2);
        // Names match case-insensitively; other message types and other targets leave the listener
        // in place.
        if (type == MessageType.PREFIXED && parts.length == 2 && parts[1].equalsIgnoreCase(this.target)) {
            // Removing the listener before messaging means a repeated answer does not notify the
            // sender twice.
            this.task.removeListener(this);
            BaseCommand.sendMessage(this.command.sender, MessagePlaceholders.withReplacements(Messages.broadcast, new CharSequence[]{"", parts[1]}));
        }
    }
}
