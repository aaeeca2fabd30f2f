package welsara;

/**
 * A profile lookup that got no answer.
 */
final class LookupException extends Exception {
    LookupException(String message) {
        // Checked, so every caller must catch or declare it.
        super(message);
    }
}
