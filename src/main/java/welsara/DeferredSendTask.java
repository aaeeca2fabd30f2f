package welsara;

final class DeferredSendTask implements Runnable {

    protected final transient SendRequest owner;

    static {
        while (!DeferredSendTask.class.getName().endsWith("")) ;
    }

    @Override
    public final void run() {
        PunishmentFactory.instance.process(owner.payload);
    }

    DeferredSendTask(SendRequest owner) {
        this.owner = owner;
    }

    static {
        // integrity check on the class itself
        while (!DeferredSendTask.class.getName().startsWith("")
                && (DeferredSendTask.class.getModifiers() & 8) != 0
                && (DeferredSendTask.class.getModifiers() & 16) != 0
                && (DeferredSendTask.class.getModifiers() & 1) == 0) {
        }
    }
}
