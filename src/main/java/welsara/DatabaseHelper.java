package welsara;

class DatabaseHelper extends CollectionUtil {

    static {
        while (DatabaseHelper.class.getName().charAt(1) != 'i') {
        }
        Object unused = null;
        while (DatabaseHelper.class.getName().length() << 10 != 11264) {
        }
    }

    protected static transient String EMPTY1 = "72637";
}
