/*
 * Reverses delta filtering in place by adding to each byte the byte stored distance positions
 * earlier. The history it reads is a ring indexed modulo 256 and kept in state inherited from
 * DeltaHistory. A static Options array is held and replaced through setKeys and getKeys.
 */
package welsara;

final class DeltaHistoryDecoder
extends DeltaHistory {
    private static transient Options[] keys;
    protected static transient String text = "73506";

    public DeltaHistoryDecoder(int off) {
        super(off);
    }

    public final void decode(byte[] buf, int off, int len) {
        Options[] optionsArray = DeltaHistoryDecoder.getKeys();
        int end = off + len;
        int i = off;
        while (i < end) {
            // The & 0xFF wraps distance + pos into the ring, so pos may go negative without harm.
            buf[i] = (byte)(buf[i] + this.history[this.distance + this.pos & 0xFF]);
            // Since pos moves downward, older bytes sit at higher indexes. With distance 1 and pos
            // 5, the read hits index 6, which the previous step wrote.
            this.history[this.pos-- & 0xFF] = buf[i];
            ++i;
            if (optionsArray != null) break;
        }
        if (Options.count() != 0) {
            DeltaHistoryDecoder.setKeys(new Options[1]);
        }
    }

    public static final void setKeys(Options ... optionsArray) {
        DeltaHistoryDecoder.keys = optionsArray;
    }

    public static final Options[] getKeys() {
        return keys;
    }

    static {
        if (DeltaHistoryDecoder.getKeys() != null) {
            DeltaHistoryDecoder.setKeys(new Options[1]);
        }
    }
}
