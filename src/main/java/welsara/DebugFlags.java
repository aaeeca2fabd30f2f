package welsara;

/**
 * Holder of opaque predicates the obfuscator left in the code: isDebug() true and isTracing() false
 * are the normal path.
 */
final class DebugFlags {
    /**
     * Starts true and nothing in this class changes it. tracing starts false.
     */
    private static transient boolean debug = true;
    private static transient boolean tracing;

    public static final boolean isDebug() {
        return debug;
    }

    public static final boolean isTracing() {
        return tracing;
    }

    private DebugFlags() {
    }
}
