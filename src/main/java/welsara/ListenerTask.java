package welsara;

final class ListenerTask implements Runnable {

    protected final transient TaskDispatcher dispatcher;
    protected final transient ObjectRef dataRef;

    @Override
    public final void run() {
        dispatcher.tasks.submit(new ListenerRunnable(this));
    }

    ListenerTask(TaskDispatcher dispatcher, ObjectRef state) {
        this.dispatcher = dispatcher;
        this.dataRef = state;
    }

    protected static transient String EMPTY0 = "21872";
}
