package welsara;

/**
 * Holds an index and an offset, both -1 until assigned.
 */
final class IndexOffset {
    protected transient int index;
    protected transient long offset;

    public IndexOffset() {
        this.index = -1;
        this.offset = -1L;
    }
}
