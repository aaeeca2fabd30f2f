package welsara;

final class NoopTask extends TaskBase {

    NoopTask() {
        super();
    }

    @Override
    public final void runNothing() {
    }

    static {
        Object unused = null;
    }

    protected static transient String EMPTY = "";
}
