package welsara;

/**
 * Holder of an opaque predicate the obfuscator left in the code: null is the normal path.
 */
final class ConfigReader {
    /**
     * Always null, so callers' non-null branches are never taken through this.
     */
    public static final String readValue() {
        return null;
    }

    private ConfigReader() {
    }
}
