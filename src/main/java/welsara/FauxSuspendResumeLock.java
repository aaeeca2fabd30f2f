package welsara;

final class FauxSuspendResumeLock extends SuspendResumeLock {

    /**
     * Every operation below is a no-op, so this lock never blocks a caller.
     */
    FauxSuspendResumeLock(boolean flag) {
        super(flag);
    }

    @Override
    public final void acquireOne() {
    }

    @Override
    public final void releaseOne() {
    }

    @Override
    public final void acquireMany() {
    }

    @Override
    public final void releaseMany() {
    }
}
