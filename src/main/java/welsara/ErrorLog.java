package welsara;

/**
 * A flow hook the obfuscator left in the code: it does nothing.
 */
final class ErrorLog {
    /**
     * The method has an empty body, so calling it has no effect.
     */
    static void log() {
    }

    private ErrorLog() {
    }
}
