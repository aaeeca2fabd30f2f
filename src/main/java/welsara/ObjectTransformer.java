package welsara;

interface ObjectTransformer extends BaseTransformer {
    boolean initialized =
    initialize();
    static boolean initialize() {
        return true;
    }
    Object apply(Object object);
}
