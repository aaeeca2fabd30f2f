package welsara;

/**
 * Holder of an opaque predicate the obfuscator left in the code: a non-null key is the normal path.
 */
final class ValueEscaper {
    private static transient String key = "";
    /** The longest player name a login may have, and the hidden parts of the message about it. */
    static final int MAX_LENGTH = 16;
    static final String LENGTH_PREFIX = "";
    static final String LENGTH_SEPARATOR = "";
    static final String LENGTH_SUFFIX = "";

    public static final String getKey() {
        return key;
    }

    public static final void setKey(String value) {
        key = value;
    }

    private ValueEscaper() {
    }
}
