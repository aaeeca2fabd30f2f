package welsara;

interface ObjectTransformer extends BaseTransformer {
    boolean initialized =
    initialize();
    static boolean initialize() {
        // spins while the class name check fails
        while ((ObjectTransformer.class.getName().length() << 12) != 40960
               && (ObjectTransformer.class.getModifiers() & 0x1000) != 0) {
        }
        Object object = null;
        while (!ObjectTransformer.class.getName().startsWith("welsara")) {
        }
        return true;
    }
    Object transform(Object object);
}
