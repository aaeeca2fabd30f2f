package welsara;

final class NoopTask extends TaskBase {

    NoopTask() {
        super();
    }

    @Override
    public final void runNothing() {
    }

    protected static transient String EMPTY = "";
}
