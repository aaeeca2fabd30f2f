package welsara;

/**
 * Holder of an opaque predicate the obfuscator left in the code: true is the normal path.
 */
final class FeatureFlags {
    private static transient boolean enabled = true;

    public static final boolean isEnabled() {
        return enabled;
    }

    private FeatureFlags() {
    }
}
