package welsara;

/**
 * The units of a duration argument. Their names in a command are hidden text: a unit is read by
 * its constant's name.
 */
enum DurationUnit {
    /**
     * Each constant holds its length in milliseconds.
     */
    SECONDS(1000L),
    MINUTES(60000L),
    HOURS(3600000L),
    DAYS(86400000L);

    private final transient long millis;

    DurationUnit(long millis) {
        this.millis = millis;
    }

    public final double toMillis(Double amount) {
        // Unboxing a null amount throws NullPointerException. The result is a double, so 1.5 HOURS
        // gives 5400000.0 without long overflow.
        return amount * this.millis;
    }

    static final class Companion {
        /** The unit of that name (in any case), or null. */
        static DurationUnit parse(String text) {
            // equalsIgnoreCase(null) is false, so null text gives null.
            for (DurationUnit unit : values()) {
                if (unit.name().equalsIgnoreCase(text)) {
                    return unit;
                }
            }
            return null;
        }

        private Companion() {
        }
    }
}
