package welsara;

/**
 * The kick's listener for the answer of the server that the target is on (PunishmentCommand's
 * remote path): registered on the sync task, and removed by DispatchTask after 400 ticks. It
 * holds what the answer is told about: the kick, its target, the sync task and the executor id.
 */
final class ResultCallback implements Callback {
    protected final transient PunishmentCommand command;
    protected final transient String target;
    protected final transient PeriodicTask task;
    protected final transient ExecutionState executorId;

    ResultCallback(PunishmentCommand command, String target, PeriodicTask task, ExecutionState executorId) {
        this.command = command;
        this.target = target;
        this.task = task;
        this.executorId = executorId;
    }
}
