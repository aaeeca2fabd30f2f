package welsara;

/**
 * Fills a format string with arguments.
 */
final class ArgFormatter {
    ArgFormatter(Marker marker) {
    }

    public final String format(Object[] args, String text) {
        return String.format(text, args);
    }
}
