package welsara;

class DatabaseHelper extends CollectionUtil {

    static {
        Object unused = null;
    }

    protected static transient String EMPTY1 = "72637";
}
