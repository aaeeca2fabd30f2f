package welsara;

/**
 * An opaque value the obfuscator left in the code: 0 is the normal path.
 */
final class FlowState {
    /**
     * The field is private and never assigned, so current() always returns 0.
     */
    private static transient int current;

    public static final int current() {
        return current;
    }

    private FlowState() {
    }
}
