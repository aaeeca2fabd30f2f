package welsara;

interface ObjectTransformer extends BaseTransformer {
    boolean initialized =
    initialize();
    static boolean initialize() {
        Object object = null;
        return true;
    }
    Object apply(Object object);
}
