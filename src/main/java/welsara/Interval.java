package welsara;

/**
 * The first delay and the period of a repeating task, in ticks. Nothing reads them back, so they
 * are not kept.
 */
final class Interval {
    /**
     * Both arguments are discarded; an instance carries no state.
     */
    Interval(long delay, long period) {
    }
}
