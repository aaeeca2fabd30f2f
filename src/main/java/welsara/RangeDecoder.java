package welsara;

import java.io.IOException;

/**
 * The range decoder of the LZMA decoder: it decodes bits with adaptive probabilities out of 2048
 * (1024 is even odds), and direct bits at even odds; normalize() feeds it input.
 */
abstract class RangeDecoder extends RangeCoder {
    protected transient int range;
    protected transient int code;

    abstract void normalize() throws IOException;

    /**
     * Keeping each probability between 1 and 2047 (the updates below hold it there if it starts
     * there) keeps bound below range.
     */
    final int decodeBit(short[] probs, int index) throws IOException {
        this.normalize();
        int prob = probs[index];
        int bound = (this.range >>> 11) * prob;
        // unsigned comparison of code and bound
        if ((this.code ^ 0x80000000) < (bound ^ 0x80000000)) {
            this.range = bound;
            // For bit 0 the probability moves 1/32 of the way toward 2048; for example, 1024
            // becomes 1024 + 32 = 1056.
            probs[index] = (short) (prob + (2048 - prob >>> 5));
            return 0;
        }
        this.range -= bound;
        this.code -= bound;
        // For bit 1 it moves 1/32 toward 0; for example, 1024 becomes 1024 - 32 = 992.
        probs[index] = (short) (prob - (prob >>> 5));
        return 1;
    }

    /** Decodes the bits of a symbol from the highest, the tree's node 1 first. */
    final int decodeBitTree(short[] probs) throws IOException {
        // probs.length must be a power of two; index 0 is never read, and the result lies in 0 to
        // length - 1.
        int symbol = 1;
        while (symbol < probs.length) {
            symbol = symbol << 1 | this.decodeBit(probs, symbol);
        }
        return symbol - probs.length;
    }

    /** Decodes the bits of a symbol from the lowest. */
    final int decodeReverseBitTree(short[] probs) throws IOException {
        // Same tree walk, but bit i lands at position i of the result instead of shifting in from
        // the right.
        int symbol = 1;
        int result = 0;
        for (int i = 0; symbol < probs.length; ++i) {
            int bit = this.decodeBit(probs, symbol);
            symbol = symbol << 1 | bit;
            result |= bit << i;
        }
        return result;
    }

    final int decodeDirectBits(int count) throws IOException {
        int result = 0;
        for (int i = 0; i < count; ++i) {
            this.normalize();
            this.range >>>= 1;
            // (code - range) >>> 31 is 1 when the difference is negative, so bit is 1 when code is
            // at least range.
            int bit = this.code - this.range >>> 31 ^ 1;
            if (bit == 1) {
                this.code -= this.range;
            }
            result = result << 1 | bit;
        }
        return result;
    }
}
