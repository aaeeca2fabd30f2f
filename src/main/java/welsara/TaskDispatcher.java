package welsara;

/**
 * What ListenerTask is made with: the database service that takes its job. Nothing in the tree
 * makes one.
 */
final class TaskDispatcher {
    protected final transient Database tasks;

    TaskDispatcher(Database tasks) {
        this.tasks = tasks;
    }
}
