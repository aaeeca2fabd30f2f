package welsara;

/**
 * A flow hook the obfuscator left in the code: it does nothing.
 */
final class Hooks {
    static void onException() {
    }

    /**
     * Private constructor keeps this class from being instantiated elsewhere.
     */
    private Hooks() {
    }
}
