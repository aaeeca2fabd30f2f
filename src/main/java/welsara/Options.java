package welsara;

/**
 * Holder of opaque counters the obfuscator left in the code: a mode and a count of 0 are the normal
 * path.
 */
final class Options {
    private static transient int counter;

    /**
     * Always 0. It does not read counter.
     */
    public static final int getMode() {
        return 0;
    }

    public static final int getCounter() {
        return counter;
    }

    public static final void setCounter(int value) {
        counter = value;
    }

    /**
     * Always 0, whatever setCounter stored.
     */
    public static final int count() {
        return 0;
    }

    private Options() {
    }
}
