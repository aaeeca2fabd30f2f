package welsara;

/**
 * A flow hook the obfuscator left in the code: it does nothing.
 */
final class CatchHook {
    /**
     * The body is empty, so calls to it have no effect.
     */
    static void onCatch() {
    }

    /**
     * Private, so no instances are made.
     */
    private CatchHook() {
    }
}
