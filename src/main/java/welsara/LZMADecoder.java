/*
 * Decodes LZMA-compressed data into an LZDecoder window, reading bits from a RangeDecoder against
 * the tables inherited from LZMACoder. decode() runs while the window has space. An isMatch bit
 * chooses between a literal, handled by LiteralDecoder, and a match whose distance is either newly
 * decoded or taken from the reps history. After a match, the window repeats reps[0] for the
 * decoded length. The literal and length decoders are given this instance, and static accessors
 * return an instance's window and rangeDecoder.
 */
package welsara;

import java.io.IOException;
import org.tukaani.xz.lz.LZDecoder;

final class LZMADecoder
extends LZMACoder {
    private final transient LZDecoder window;
    private final transient RangeDecoder rangeDecoder;
    private final transient LiteralDecoder literalDecoder;
    /**
     * Separate length decoders keep separate probabilities for new matches and for repeated
     * matches.
     */
    private final transient LengthDecoder lenDecoder = new LengthDecoder(this);
    private final transient LengthDecoder repLenDecoder = new LengthDecoder(this);
    private static transient String[] cachedStrings;
    protected static transient String tokenOne;
    protected static transient String tokenTwo;

    static {
        tokenOne = "20363";
        tokenTwo = "80788";
        // Makes the cached array non-null at class load; every cached == null branch in this class
        // and LZMACoder depends on it.
        if (LZMADecoder.getCachedStrings() == null) {
            LZMADecoder.setCachedStrings(new String[1]);
        }
    }

    private static final RuntimeException rethrow(RuntimeException e) {
        return e;
    }

    /**
     * The inherited tables are reset first, then the literalDecoder and both length decoders; the
     * constructor relies on this for a clean start.
     */
    @Override
    public final void reset() {
        super.reset();
        this.literalDecoder.reset();
        this.lenDecoder.reset();
        this.repLenDecoder.reset();
    }

    /**
     * Finishes any repeat left pending by the previous call first, then decodes symbols until the
     * window is full; normalize() runs once at the end.
     */
    public final void decode() throws IOException {
        String[] cached = LZMADecoder.getCachedStrings();
        this.window.repeatPending();
        while (this.window.hasSpace()) {
            // posState is the low bits of the window position: with mask 3, position 10 gives 2.
            int posState = this.window.getPos() & this.mask;
            if (cached == null) break;
            int bit;
            try {
                bit = this.rangeDecoder.decodeBit(this.isMatchProbs[this.state.getState()], posState);
            }
            catch (RuntimeException e) {
                ErrorReporter.report();
                ErrorReporter.report();
                ErrorReporter.report();
                ErrorReporter.report();
                ErrorReporter.report();
                throw LZMADecoder.rethrow(e);
            }
            // A 0 bit means a literal; the loop continues without touching reps.
            if (bit == 0) {
                try {
                    this.literalDecoder.decodeLiteral();
                }
                catch (RuntimeException e) {
                    ErrorReporter.report();
                    ErrorReporter.report();
                    ErrorReporter.report();
                    throw LZMADecoder.rethrow(e);
                }
                continue;
            }
            try {
                bit = this.rangeDecoder.decodeBit(this.isRepProbs, this.state.getState());
            }
            catch (RuntimeException e) {
                ErrorReporter.report();
                throw LZMADecoder.rethrow(e);
            }
            int length;
            // A 0 isRep bit decodes a fresh distance, and a 1 reuses one from history. Both paths
            // return the match length and leave the distance in reps[0].
            if (bit == 0) {
                try {
                    length = this.decodeDistance(posState);
                }
                catch (RuntimeException e) {
                    ErrorReporter.report();
                    throw LZMADecoder.rethrow(e);
                }
            } else {
                length = this.decodeRep(posState);
            }
            // Copies length bytes using reps[0] as the distance.
            this.window.repeat(this.reps[0], length);
        }
        this.rangeDecoder.normalize();
    }

    /**
     * Shifts the distance history down one slot, decodes the length, then uses that length's
     * distance state to choose the position slot tree.
     */
    private final int decodeDistance(int posState) throws IOException {
        this.state.updateMatch();
        this.reps[3] = this.reps[2];
        String[] cached = LZMADecoder.getCachedStrings();
        this.reps[2] = this.reps[1];
        this.reps[1] = this.reps[0];
        int length = this.lenDecoder.decode(posState);
        int posSlot = this.rangeDecoder.decodeBitTree(this.posSlotProbs[LZMADecoder.getDistState(length)]);
        int numDirectBits;
        if (cached == null) {
            numDirectBits = posSlot - 4;
        } else {
            // Slots 0 to 3 are the distance itself, with no further bits.
            if (posSlot < 4) {
                this.reps[0] = posSlot;
                return length;
            }
            numDirectBits = (posSlot >> 1) - 1;
        }
        // Builds the top two bits of the distance. For posSlot 9, numDirectBits is 3 and the base
        // is (2|1)<<3 = 24.
        this.reps[0] = (2 | posSlot & 1) << numDirectBits;
        if (cached != null) {
            // Slots 4 to 13 add their low bits from a reverse tree: slot 9 reads 3 bits from
            // distSpecProbs[5], giving 24 to 31.
            if (posSlot < 14) {
                try {
                    this.reps[0] = this.reps[0] | this.rangeDecoder.decodeReverseBitTree(this.distSpecProbs[posSlot - 4]);
                }
                catch (RuntimeException e) {
                    ErrorReporter.report();
                    ErrorReporter.report();
                    throw LZMADecoder.rethrow(e);
                }
                return length;
            }
            try {
                // Slot 14 and up: for posSlot 20, numDirectBits is 9 and the base is 1024; 5
                // direct bits fill bits 4 to 8, and alignProbs supplies the low 4.
                this.reps[0] = this.reps[0] | this.rangeDecoder.decodeDirectBits(numDirectBits - 4) << 4;
            }
            catch (RuntimeException e) {
                ErrorReporter.report();
                throw LZMADecoder.rethrow(e);
            }
        }
        this.reps[0] = this.reps[0] | this.rangeDecoder.decodeReverseBitTree(this.alignProbs);
        return length;
    }

    /**
     * A G0 bit of 0 keeps reps[0]. A following isRep0Long bit of 0 is a one-byte short rep that
     * returns 1 and skips the length decoder. Otherwise the G1 and G2 bits pick reps[1], reps[2]
     * or reps[3], which moves to the front.
     */
    private final int decodeRep(int posState) throws IOException {
        String[] cached = LZMADecoder.getCachedStrings();
        int bit;
        try {
            bit = this.rangeDecoder.decodeBit(this.isRepG0Probs, this.state.getState());
        }
        catch (RuntimeException e) {
            ErrorReporter.report();
            ErrorReporter.report();
            ErrorReporter.report();
            ErrorReporter.report();
            throw LZMADecoder.rethrow(e);
        }
        if (cached == null) {
            this.reps[3] = this.reps[2];
            this.reps[2] = this.reps[1];
            this.reps[1] = this.reps[0];
            this.reps[0] = bit;
        } else if (bit == 0) {
            int longRep;
            try {
                longRep = this.rangeDecoder.decodeBit(this.isRep0LongProbs[this.state.getState()], posState);
            }
            catch (RuntimeException e) {
                ErrorReporter.report();
                ErrorReporter.report();
                ErrorReporter.report();
                throw LZMADecoder.rethrow(e);
            }
            if (longRep == 0) {
                try {
                    this.state.updateShortRep();
                    return 1;
                }
                catch (RuntimeException e) {
                    ErrorReporter.report();
                    throw LZMADecoder.rethrow(e);
                }
            }
        } else {
            int distance;
            if (this.rangeDecoder.decodeBit(this.isRepG1Probs, this.state.getState()) == 0) {
                distance = this.reps[1];
            } else {
                int bitG2;
                try {
                    bitG2 = this.rangeDecoder.decodeBit(this.isRepG2Probs, this.state.getState());
                }
                catch (RuntimeException e) {
                    ErrorReporter.report();
                    throw LZMADecoder.rethrow(e);
                }
                // With reps [a,b,c,d] and G2 0, the distance is c and the history becomes
                // [c,a,b,d]; G2 1 takes d and gives [d,a,b,c].
                if (bitG2 == 0) {
                    distance = this.reps[2];
                } else {
                    distance = this.reps[3];
                    this.reps[3] = this.reps[2];
                }
                this.reps[2] = this.reps[1];
            }
            this.reps[1] = this.reps[0];
            this.reps[0] = distance;
        }
        // Long reps, including the reps[0] case with isRep0Long 1, read their length from
        // repLenDecoder.
        this.state.updateLongRep();
        return this.repLenDecoder.decode(posState);
    }

    static final LZDecoder getWindow(LZMADecoder lzma) {
        return lzma.window;
    }

    static final RangeDecoder getRangeDecoder(LZMADecoder lzma) {
        return lzma.rangeDecoder;
    }

    public static final void setCachedStrings(String ... strings) {
        cachedStrings = strings;
    }

    public static final String[] getCachedStrings() {
        return cachedStrings;
    }

    /**
     * literalDecoder is built before reset() because reset() calls literalDecoder.reset().
     */
    public LZMADecoder(LZDecoder window, RangeDecoder rangeDecoder, int literalContextBits, int literalPosBits, int posStateBits) {
        super(posStateBits);
        this.window = window;
        this.rangeDecoder = rangeDecoder;
        this.literalDecoder = new LiteralDecoder(this, literalContextBits, literalPosBits);
        this.reset();
    }
}
