package welsara;

import java.io.IOException;
import org.tukaani.xz.lz.LZDecoder;

/**
 * Decodes the literals of the LZMA decoder, with one table per context that the previous byte and
 * the position pick; after a match a literal is decoded against the byte at the last distance.
 */
final class LiteralDecoder extends LiteralCoder {
    private final transient LZMADecoder lzma;
    private final transient Subdecoder[] subdecoders;

    LiteralDecoder(LZMADecoder lzma, int contextBits, int positionBits) {
        super(lzma, contextBits, positionBits);
        this.lzma = lzma;
        // Addition binds tighter than shift, so this is 1 << (contextBits + positionBits). For 3
        // and 0 it is 8 subdecoders, matching the largest index, 7.
        this.subdecoders = new Subdecoder[1 << contextBits + positionBits];
        for (int i = 0; i < this.subdecoders.length; ++i) {
            this.subdecoders[i] = new Subdecoder();
        }
    }

    final void reset() {
        for (Subdecoder subdecoder : this.subdecoders) {
            subdecoder.clearTable();
        }
    }

    final void decodeLiteral() throws IOException {
        LZDecoder window = LZMADecoder.getWindow(this.lzma);
        // getByte(0) is the byte last written. It and the position pick the subdecoder.
        this.subdecoders[this.getSubcoderIndex(window.getByte(0), window.getPos())].decode(window);
    }

    private final class Subdecoder extends LiteralSubcoder {
        Subdecoder() {
            super(LiteralDecoder.this);
        }

        final void decode(LZDecoder window) throws IOException {
            RangeDecoder decoder = LZMADecoder.getRangeDecoder(LiteralDecoder.this.lzma);
            State state = LiteralDecoder.this.lzma.state;
            // symbol starts at 1 as a leading marker. After 8 bits it is 0x100 to 0x1FF.
            int symbol = 1;
            if (state.isLiteral()) {
                while (symbol < 0x100) {
                    symbol = symbol << 1 | decoder.decodeBit(this.table, symbol);
                }
            } else {
                // While the decoded bits equal those of the byte at the last distance, that byte's
                // next bit picks the table half; after the first difference, the plain part.
                int matchByte = window.getByte(LiteralDecoder.this.lzma.reps[0]);
                // 0x100 selects the match halves, 0x100 to 0x2FF of the 768-entry table.
                int offset = 0x100;
                while (symbol < 0x100) {
                    // Shifting first brings the match byte's next bit, from the top, to bit 8
                    // (0x100).
                    matchByte <<= 1;
                    int matchBit = matchByte & offset;
                    int bit = decoder.decodeBit(this.table, offset + matchBit + symbol);
                    symbol = symbol << 1 | bit;
                    // If bit equals the match bit, offset stays 0x100. At the first difference it
                    // becomes 0, and matchBit is 0 from then on.
                    offset &= -bit ^ ~matchBit;
                }
            }
            // The cast drops the leading 1 and keeps the decoded byte.
            window.putByte((byte) symbol);
            state.updateLiteral();
        }
    }
}
