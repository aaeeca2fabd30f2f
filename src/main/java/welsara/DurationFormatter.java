package welsara;

import java.time.Duration;

/**
 * Writes a length of time the way the settings read one (ISO-8601, PT1H30M); a negative length,
 * which stands for ever, is written blank.
 */
final class DurationFormatter {
    /** The bridge of format with its default for the boolean (mask bit 2). */
    static final String format(DurationFormatter formatter, long millis, boolean exact, int mask, Object marker) {
        // Only millis is used; exact, mask and marker are ignored. For example, 5400000 gives
        // PT1H30M and 0 gives PT0S.
        return millis < 0L ? "" : Duration.ofMillis(millis).toString();
    }
}
