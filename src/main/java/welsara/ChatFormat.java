package welsara;

/**
 * Formats a message for the sender it goes to. How it formats is not known: the text goes as it is.
 */
final class ChatFormat {
    public static final transient ChatFormat INSTANCE = new ChatFormat();

    private ChatFormat() {
    }

    /**
     * Returns the message unchanged; the sender does not affect the result.
     */
    public final String format(CommandSender sender, String message) {
        return message;
    }
}
