package welsara;

/**
 * Checks the texts the settings give.
 */
final class MessageFormatter {
    /** A blank server name is not valid. */
    public static final boolean isInvalid(String name) {
        return name.trim().isEmpty();
    }

    private MessageFormatter() {
    }
}
