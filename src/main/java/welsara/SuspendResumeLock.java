package welsara;

import java.util.concurrent.Semaphore;

class SuspendResumeLock {

    public SuspendResumeLock() {
        this(true);
    }

    SuspendResumeLock(boolean permits) {
        this.semaphore = (permits ? new Semaphore(10000, true) : null);
    }

    public void acquireOne() {
        semaphore.acquireUninterruptibly();
    }

    public void releaseOne() {
        semaphore.release();
    }

    public void acquireMany() {
        semaphore.acquireUninterruptibly(10000);
    }

    public void releaseMany() {
        semaphore.release(10000);
    }

    private final transient Semaphore semaphore;

    protected static final transient SuspendResumeLock NO_PERMITS;

    static {
        NO_PERMITS = new FauxSuspendResumeLock(false);
    }

    protected static transient String EMPTY = "";
}
