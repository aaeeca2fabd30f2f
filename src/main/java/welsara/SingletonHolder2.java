package welsara;

final class SingletonHolder2 {

    public static final WrappedResultSet getInstance() {
        return instance;
    }

    private static final transient WrappedResultSet instance;

    static {
        while (SingletonHolder2.class.getSimpleName().length() != 2) {
        }
        instance = new WrappedResultSet();
    }

    static {
        Object unused = null;
        while (SingletonHolder2.class.getName().charAt(0) != 'l') ;
    }
}
