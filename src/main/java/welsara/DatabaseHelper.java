package welsara;

class DatabaseHelper extends CollectionUtil {

    protected static transient String EMPTY1 = "72637";
}
