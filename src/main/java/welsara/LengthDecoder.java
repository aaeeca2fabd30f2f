package welsara;

import java.io.IOException;

/**
 * Decodes the length of a match, 2 to 273: two choice bits pick 8 low, 8 middle or 256 high
 * lengths, and the low and middle ones are kept per position state.
 */
final class LengthDecoder {
    private final transient LZMADecoder lzma;
    private final transient short[] choice = new short[2];
    private final transient short[][] low = new short[16][8];
    private final transient short[][] middle = new short[16][8];
    private final transient short[] high = new short[256];

    LengthDecoder(LZMADecoder lzma) {
        this.lzma = lzma;
    }

    final void reset() {
        RangeCoder.fillDefault(this.choice);
        for (int i = 0; i < this.low.length; ++i) {
            RangeCoder.fillDefault(this.low[i]);
            RangeCoder.fillDefault(this.middle[i]);
        }
        RangeCoder.fillDefault(this.high);
    }

    /**
     * posState must be 0 to 15, because low and middle have 16 rows.
     */
    final int decode(int posState) throws IOException {
        RangeDecoder decoder = LZMADecoder.getRangeDecoder(this.lzma);
        if (decoder.decodeBit(this.choice, 0) == 0) {
            // 2 plus an index from 0 to 7 gives lengths 2 to 9.
            return 2 + decoder.decodeBitTree(this.low[posState]);
        }
        if (decoder.decodeBit(this.choice, 1) == 0) {
            // 10 plus 0 to 7 gives lengths 10 to 17.
            return 10 + decoder.decodeBitTree(this.middle[posState]);
        }
        // The high tree has 256 entries, so 18 plus 0 to 255 gives lengths 18 to 273.
        return 18 + decoder.decodeBitTree(this.high);
    }
}
