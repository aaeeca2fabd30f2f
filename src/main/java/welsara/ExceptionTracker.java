package welsara;

/**
 * A flow hook the obfuscator left in the code: it does nothing.
 */
final class ExceptionTracker {
    /**
     * The method has an empty body, so calling it has no effect.
     */
    static void record() {
    }

    private ExceptionTracker() {
    }
}
