package welsara;

/**
 * A flow hook the obfuscator left in the code: it does nothing.
 */
final class ErrorReporter {
    /**
     * Both methods have empty bodies, so calling them has no effect.
     */
    static void report() {
    }

    static void trace() {
    }

    private ErrorReporter() {
    }
}
