package welsara;

/**
 * Holder of opaque predicates the obfuscator left in the XZ decoder's filters: null is the normal
 * path, and apply() does nothing.
 */
final class FilterFlags {
    /**
     * Every getter returns null and apply has an empty body, so callers always take their null
     * branch.
     */
    static final String resolve() {
        return null;
    }

    static final String current() {
        return null;
    }

    static final String marker() {
        return null;
    }

    static final String getFlag() {
        return null;
    }

    static final String pendingMessage() {
        return null;
    }

    static final void apply(String key) {
    }

    private FilterFlags() {
    }
}
