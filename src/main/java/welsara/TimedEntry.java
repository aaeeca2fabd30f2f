package welsara;

/**
 * A named period of the settings, with its start and end in milliseconds.
 */
final class TimedEntry {
    private final transient String name;
    private final transient long start;
    private final transient long end;

    public TimedEntry(String name, long start, long end) {
        this.name = name;
        this.start = start;
        this.end = end;
    }

    @Override
    public final String toString() {
        return this.name + '(' + this.start + ", " + this.end + ')';
    }
}
