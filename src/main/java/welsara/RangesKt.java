package welsara;

/**
 * Range helpers.
 */
final class RangesKt {
    /**
     * When value equals maximum, value is returned; no lower bound is applied.
     */
    public static final int coerceAtMost(int value, int maximum) {
        return value > maximum ? maximum : value;
    }

    private RangesKt() {
    }
}
