package welsara;

/**
 * The base of NoopTask.
 */
abstract class TaskBase {
    public abstract void runNothing();
}
