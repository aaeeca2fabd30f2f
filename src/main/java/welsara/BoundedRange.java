package welsara;

/**
 * A closed range of values.
 */
interface BoundedRange {
    boolean isEmpty();
}
