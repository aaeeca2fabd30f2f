package welsara;

/**
 * A closed range of values.
 */
interface ClosedRange {
    /**
     * True when the range holds no value.
     */
    boolean isEmpty();
}
