package welsara;

import java.time.Duration;
import java.time.format.DateTimeParseException;

/**
 * The data-access object of one database job.
 */
abstract class CommandContext {
    static final class Companion {
        /**
         * The milliseconds of an ISO-8601 duration (PT30S), or the fallback when the text is not
         * one.
         */
        static double parseDuration(String text, double fallback) {
            try {
                return Duration.parse(text).toMillis();
            } catch (DateTimeParseException e) {
                return fallback;
            }
        }

        private Companion() {
        }
    }
}
