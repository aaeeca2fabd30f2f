package welsara;

interface hV extends BaseTransformer {
    boolean begin = begin();

    static boolean begin() {
        Object o = null;
        return true;
    }
}
