package welsara;

/**
 * Holder of an opaque predicate the obfuscator left in the code: a non-null key is the normal path.
 */
final class ValueEscaper {
    private static transient String key = "";

    public static final String getKey() {
        return key;
    }

    public static final void setKey(String value) {
        key = value;
    }

    private ValueEscaper() {
    }
}
