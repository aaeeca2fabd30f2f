package welsara;

final class Closer {
    protected static final transient Closer INSTANCE;

    private static transient String[] values;

    static {
        setValues(new String[5]);
        INSTANCE = new Closer();
        value = "";
    }

    private static transient final String value;

    private Closer() {
    }

    @Override
    public final String toString() {
        return value;
    }

    public static final void setValues(String[] strings) {
        values = strings;
    }

    public static final String[] getValues() {
        return values;
    }
}
