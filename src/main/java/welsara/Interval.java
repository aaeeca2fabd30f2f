package welsara;

/**
 * The first delay and the period of a repeating task, in ticks.
 */
final class Interval {
    private final transient long delay;
    private final transient long period;

    Interval(long delay, long period) {
        this.delay = delay;
        this.period = period;
    }
}
