package welsara;

/**
 * The time source of the shaded HikariCP fragments; MillisClock reads the wall clock in
 * milliseconds.
 */
abstract class Clock {
    public abstract long now();

    public abstract long elapsedSince(long start);

    public abstract long difference(long start, long end);

    public abstract long elapsedNanos(long start);

    public abstract long differenceNanos(long start, long end);

    public abstract long add(long time, long millis);
}
