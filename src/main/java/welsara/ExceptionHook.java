package welsara;

/**
 * A flow hook the obfuscator left in the code: it does nothing.
 */
final class ExceptionHook {
    /**
     * Both methods have empty bodies, so calling them has no effect.
     */
    static void onCaught() {
    }

    static void onCatch() {
    }

    private ExceptionHook() {
    }
}
