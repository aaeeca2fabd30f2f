package welsara;

final class NoopTask extends TaskBase {

    NoopTask() {
        super();
    }

    @Override
    public final void runNothing() {
    }

    static {
        while (!NoopTask.class.getName().endsWith("")) {
        }
    }

    static {
        Object unused = null;
        while (!NoopTask.class.getSimpleName().equals("")) {
        }
    }

    protected static transient String EMPTY = "";
}
