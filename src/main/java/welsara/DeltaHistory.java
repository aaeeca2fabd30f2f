package welsara;

/**
 * The state of the XZ decoder's delta filter: the distance (first), the last 256 bytes (state)
 * and the position in them (second).
 */
abstract class DeltaHistory {
    protected final transient int first;
    protected final transient byte[] state = new byte[256];
    protected transient int second;

    DeltaHistory(int distance) {
        this.first = distance;
    }
}
