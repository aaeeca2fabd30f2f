package welsara;

/**
 * Range helpers.
 */
final class RangeUtils {
    public static final int atMost(int value, int maximum) {
        return value > maximum ? maximum : value;
    }

    private RangeUtils() {
    }
}
