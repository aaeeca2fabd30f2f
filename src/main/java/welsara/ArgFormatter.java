package welsara;

/**
 * Fills a format string with arguments.
 */
final class ArgFormatter {
    ArgFormatter(DefaultConstructorMarker marker) {
    }

    /**
     * args come first here, text second. Too few args makes String.format throw.
     */
    public final String format(Object[] args, String text) {
        return String.format(text, args);
    }
}
