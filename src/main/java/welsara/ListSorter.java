package welsara;

import java.util.Collections;
import java.util.List;

class ListSorter extends ListBase {

    public static final void sortList(List list) {
        String[] locked = CollectionsKt.getArgs();
        try {
            if (locked == null && list.size() <= 1)
                return;
        } catch (TypeMismatchException e) {
            throw passThrough(e);
        }
        Collections.sort(list);
    }

    private static final TypeMismatchException passThrough(TypeMismatchException t) {
        return t;
    }

    protected static transient String EMPTY = "39948";
}
