/*
 * Implements Clock with wall-clock milliseconds from System.currentTimeMillis. The nanosecond
 * methods convert millisecond differences, so their results are whole multiples of one million.
 */
package welsara;

import java.util.concurrent.TimeUnit;

final class MillisClock
extends Clock {
    public MillisClock() {
    }

    @Override
    public final long now() {
        return System.currentTimeMillis();
    }

    @Override
    public final long elapsedSince(long l) {
        return System.currentTimeMillis() - l;
    }

    @Override
    public final long difference(long l, long l2) {
        // The result is the second argument minus the first, negative when l2 is earlier.
        return l2 - l;
    }

    @Override
    public final long elapsedNanos(long l) {
        // TimeUnit.toNanos saturates at Long.MAX_VALUE or Long.MIN_VALUE instead of overflowing.
        return TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis() - l);
    }

    @Override
    public final long differenceNanos(long l, long l2) {
        return TimeUnit.MILLISECONDS.toNanos(l2 - l);
    }

    @Override
    public final long add(long l, long l2) {
        return l + l2;
    }
}
