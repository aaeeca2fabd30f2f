package welsara;

final class DeferredSendTask implements Runnable {

    protected final transient SendRequest owner;

    @Override
    public final void run() {
        PunishmentFactory.instance.process(owner.payload);
    }

    DeferredSendTask(SendRequest owner) {
        this.owner = owner;
    }
}
