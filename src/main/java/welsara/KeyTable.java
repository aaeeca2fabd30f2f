package welsara;

/**
 * Holder of an opaque predicate the obfuscator left in the code: a key table that is not null is
 * the normal path.
 */
final class KeyTable {
    /**
     * Starts empty but not null; nothing shown reassigns it.
     */
    private static transient int[] keys = new int[0];

    public static final int[] getKeys() {
        return keys;
    }

    private KeyTable() {
    }
}
