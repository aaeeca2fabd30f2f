package welsara;

/**
 * Holder of an opaque predicate the obfuscator left in the code: a non-null array is the normal
 * path.
 */
final class Settings {
    private static transient String[] flags = new String[0];

    public static final String[] getFlags() {
        return flags;
    }

    /**
     * Keeps the passed array itself, so later changes to it show through getFlags.
     */
    public static final void setFlags(String... values) {
        flags = values;
    }

    private Settings() {
    }
}
