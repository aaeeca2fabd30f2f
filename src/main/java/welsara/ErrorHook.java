package welsara;

/**
 * A flow hook the obfuscator left in the code: it does nothing.
 */
final class ErrorHook {
    /**
     * All three methods have empty bodies, so calling them has no effect.
     */
    static void caught() {
    }

    static void onError() {
    }

    static void invoke() {
    }

    private ErrorHook() {
    }
}
