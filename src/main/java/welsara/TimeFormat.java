package welsara;

/**
 * Formats a duration in milliseconds for the timing output.
 */
final class TimeFormat {
    public static final String format(double millis) {
        return String.format("%.2f", millis);
    }

    private TimeFormat() {
    }
}
