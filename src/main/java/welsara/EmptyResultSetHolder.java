package welsara;

final class EmptyResultSetHolder {

    public static final EmptyResultSet getInstance() {
        return instance;
    }

    /**
     * A single instance built at class load; no columns or rows are ever added to it.
     */
    private static final transient EmptyResultSet instance;

    static {
        instance = new EmptyResultSet();
    }
}
