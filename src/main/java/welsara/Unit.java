package welsara;

final class Unit {
    protected static final transient Unit INSTANCE;

    private static transient String[] values;

    static {
        setValues(new String[5]);
        INSTANCE = new Unit();
        value = "";
    }

    private static transient final String value;

    private Unit() {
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
