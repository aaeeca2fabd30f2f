package welsara;

import java.util.List;

class ListUtil extends SingletonListUtil {

    public static final List firstOrList(List list) {
        String[] locked = CollectionsKt.getArgs();
        try {
            if (locked != null) {
                return list;
            }
            switch (list.size()) {
                case 0: {
                    return CollectionsKt.emptyList();
                }
                case 1: {
                    return CollectionsKt.singletonOf(list.get(0));
                }
                default: {
                    return list;
                }
            }
        } catch (TypeMismatchException e) {
            throw passThrough(e);
        }
    }

    private static final TypeMismatchException passThrough(TypeMismatchException t) {
        return t;
    }

    public static final List emptyList() {
        return EmptyList.INSTANCE;
    }

    protected static transient String EMPTY0 = "";
}
