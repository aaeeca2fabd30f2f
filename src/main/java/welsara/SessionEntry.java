package welsara;

/**
 * Holder of an opaque predicate the obfuscator left in the code: getOwner() non-null is the normal
 * path.
 */
final class SessionEntry {
    /**
     * Starts as an empty array, not null, so getOwner is non-null until register is given null.
     */
    private static transient SessionEntry[] owner = new SessionEntry[0];

    public static final SessionEntry[] getOwner() {
        return owner;
    }

    public static final void register(SessionEntry[] entries) {
        // The array is stored as given, replacing the old one.
        owner = entries;
    }

    private SessionEntry() {
    }
}
