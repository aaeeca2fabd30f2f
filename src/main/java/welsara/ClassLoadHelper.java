package welsara;

/**
 * Holder of an opaque predicate the obfuscator left in the code: a non-null array is the normal
 * path.
 */
final class ClassLoadHelper {
    /**
     * Private and assigned only here, so getAllLoaded never returns null.
     */
    private static transient int[] loaded = new int[0];

    public static final int[] getAllLoaded() {
        return loaded;
    }

    private ClassLoadHelper() {
    }
}
