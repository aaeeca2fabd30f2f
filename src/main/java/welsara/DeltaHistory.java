package welsara;

/**
 * The state of the XZ decoder's delta filter: the distance, the last 256 bytes and the position in
 * them.
 */
abstract class DeltaHistory {
    protected final transient int distance;
    /**
     * A 256-byte ring covers the largest distance, 256, and every index is masked with 0xFF.
     */
    protected final transient byte[] history = new byte[256];
    protected transient int pos;

    DeltaHistory(int distance) {
        this.distance = distance;
    }
}
