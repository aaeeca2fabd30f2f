package welsara;

/**
 * Holder of an opaque predicate the obfuscator left in the code: 0 is the normal path.
 */
final class CounterStore {
    /**
     * Always 0, so branches that need another value are never taken through this.
     */
    public static final int total() {
        return 0;
    }

    private CounterStore() {
    }
}
