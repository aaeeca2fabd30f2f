package welsara;

final class SingletonHolder2 {

    public static final WrappedResultSet getInstance() {
        return instance;
    }

    private static final transient WrappedResultSet instance;

    static {
        instance = new WrappedResultSet();
    }

    static {
        Object unused = null;
    }
}
