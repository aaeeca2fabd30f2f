package welsara;

import java.util.List;

class ListUtil extends SingletonListUtil {

    public static final List firstOrList(List list) {
        String[] locked = CollectionUtils.getArgs();
        try {
            if (locked != null) {
                return list;
            }
            switch (list.size()) {
                case 0: {
                    return CollectionUtils.emptyList();
                }
                case 1: {
                    return CollectionUtils.singletonOf(list.get(0));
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
        return (List) EmptyHolder.value;
    }

    static {
        Object unused = null;
    }

    protected static transient String EMPTY0 = "";
}
