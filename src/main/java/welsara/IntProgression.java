package welsara;

/**
 * A progression of ints from first to last; it also holds an opaque array the obfuscator left in
 * the code (non-null is the normal path).
 */
class IntProgression {
    /**
     * Starts as a non-null array, so the guard checks in IntRange take the normal path.
     */
    private static transient int[] guardValues = new int[0];
    private final transient int first;
    private final transient int last;

    /**
     * step is accepted but not stored; only first and last are kept.
     */
    IntProgression(int first, int last, int step) {
        this.first = first;
        this.last = last;
    }

    public final int getFirst() {
        return this.first;
    }

    public final int getLast() {
        return this.last;
    }

    public static final int[] getGuardValues() {
        return guardValues;
    }
}
