package welsara;

final class StringConstants2 {

    public StringConstants2() {
    }

    protected static transient String EMPTY1 = "";

    protected static transient String EMPTY0;

    static {
        EMPTY0 = "";
    }

    static {
        Object unused = null;
    }
}
