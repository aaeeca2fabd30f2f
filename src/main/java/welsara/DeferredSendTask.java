package welsara;

final class DeferredSendTask implements Runnable {

    protected final transient SendRequest request;

    @Override
    public final void run() {
        PunishmentFactory.instance.process(request.payload);
    }

    DeferredSendTask(SendRequest request) {
        this.request = request;
    }
}
