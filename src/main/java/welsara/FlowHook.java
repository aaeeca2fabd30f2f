package welsara;

/**
 * A flow hook the obfuscator left in the code: it does nothing.
 */
final class FlowHook {
    /**
     * The method has an empty body, so calling it has no effect.
     */
    static void onRethrow() {
    }

    private FlowHook() {
    }
}
