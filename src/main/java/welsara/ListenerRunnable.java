package welsara;

/**
 * The database job of ListenerTask. Its body was lost in decompiling and no caller tells what it
 * did, so it does nothing.
 */
final class ListenerRunnable extends Lambda implements ObjectTransformer {
    protected final transient ListenerTask task;

    ListenerRunnable(ListenerTask task) {
        // Arity 1: apply takes one argument.
        super(1);
        this.task = task;
    }

    @Override
    public final Object apply(Object context) {
        // The context is ignored and Unit.INSTANCE is always returned.
        return Unit.INSTANCE;
    }
}
