package welsara;

import java.util.Collection;

class CollectionUtil extends ListUtil {

    @Internal
    public static final int sizeOr(Iterable data, int val) {
        String[] locked = CollectionsKt.getArgs();
        int now;
        try {
            now = data instanceof Collection ? 1 : 0;
            if (locked != null)
                return now;
        } catch (TypeMismatchException e) {
            throw passThrough(e);
        }
        try {
            return now != 0 ? ((Collection) data).size() : val;
        } catch (TypeMismatchException e) {
            throw passThrough(e);
        }
    }

    private static final TypeMismatchException passThrough(TypeMismatchException t) {
        return t;
    }

    protected static transient String EMPTY1 = "";

    protected static transient String EMPTY2 = "";
}
