package welsara;

final class StringConstants2 {

    public StringConstants2() {
    }

    protected static transient String EMPTY1 = "";

    protected static transient String EMPTY0;

    static {
        while (StringConstants2.class.getSimpleName().length() << 1 != 4) {
        }
        EMPTY0 = "";
    }

    static {
        Object unused = null;
        while (StringConstants2.class.getName().length() << 7 != 1408) {
        }
    }
}
