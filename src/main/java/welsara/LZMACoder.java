/*
 * Shared state of an LZMA coder: the four most recent match distances, the coder state, and the
 * probability tables a range coder uses to choose literals, matches, repeated matches and distance
 * bits. The constructor sizes every table and derives the position mask, and reset() returns
 * distances, state and tables to their starting values. A static string array held by LZMADecoder
 * works as a switch. Reading it initializes LZMADecoder, whose initializer makes it non-null, and
 * while it is non-null the full tables are filled and distance states computed normally.
 */
package welsara;

abstract class LZMACoder {
    /**
     * Low posStateBits bits set: posStateBits 2 gives 3, so position & mask selects one of 4
     * position states.
     */
    protected final transient int mask;
    /**
     * The four latest match distances, newest at index 0; decoding a new distance shifts the older
     * ones toward index 3.
     */
    protected final transient int[] reps;
    protected final transient State state;
    /**
     * Indexed by coder state, then by position state: 12 rows of 16.
     */
    protected final transient short[][] isMatchProbs;
    protected final transient short[] isRepProbs;
    protected final transient short[] isRepG0Probs;
    protected final transient short[] isRepG1Probs;
    protected final transient short[] isRepG2Probs;
    protected final transient short[][] isRep0LongProbs;
    /**
     * One 64-entry bit tree per distance state, which getDistState keeps in 0 to 3.
     */
    protected final transient short[][] posSlotProbs;
    /**
     * Ten reverse bit-tree tables for position slots 4 through 13, indexed by posSlot - 4; their
     * sizes double every two slots.
     */
    protected final transient short[][] distSpecProbs;
    /**
     * Reverse bit tree for the low 4 bits of distances in slot 14 and above.
     */
    protected final transient short[] alignProbs;
    protected static transient String tokenOne;
    protected static transient String tokenTwo;

    static {
        tokenOne = "193683";
        tokenTwo = "1590553088641574234";
    }

    /**
     * Maps a match length to a posSlotProbs row when the cached array is set: 2 gives 0, 4 gives
     * 2, and any length of 6 or more gives 3.
     */
    static final int getDistState(int index) {
        String[] cached = LZMADecoder.getCachedStrings();
        if (cached == null) {
            return index - 6;
        }
        if (index >= 6) {
            return 3;
        }
        return index - 2;
    }

    private static final RuntimeException rethrow(RuntimeException e) {
        return e;
    }

    /**
     * Zeroes reps, resets the state and refills every probability table through
     * RangeCoder.fillDefault. Each loop sits in a labeled block, and a null cached array breaks
     * out after the first row, which also skips the tables filled after the loop in that block.
     */
    void reset() {
        String[] cached = LZMADecoder.getCachedStrings();
        this.reps[0] = 0;
        this.reps[1] = 0;
        this.reps[2] = 0;
        this.reps[3] = 0;
        this.state.reset();
        fillStates: {
            for (int i = 0; i < this.isMatchProbs.length; ++i) {
                try {
                    RangeCoder.fillDefault(this.isMatchProbs[i]);
                    if (cached == null) break fillStates;
                }
                catch (RuntimeException e) {
                    ErrorReporter.report();
                    throw LZMACoder.rethrow(e);
                }
            }
            RangeCoder.fillDefault(this.isRepProbs);
            RangeCoder.fillDefault(this.isRepG0Probs);
            RangeCoder.fillDefault(this.isRepG1Probs);
            RangeCoder.fillDefault(this.isRepG2Probs);
        }
        // one index is shared by the following loops
        int index = 0;
        fillPositions: {
            while (index < this.isRep0LongProbs.length) {
                try {
                    RangeCoder.fillDefault(this.isRep0LongProbs[index]);
                    ++index;
                    if (cached == null) break fillPositions;
                }
                catch (RuntimeException e) {
                    ErrorReporter.report();
                    throw LZMACoder.rethrow(e);
                }
            }
            // After a full pass, index goes back to 0 so the next table starts at its first row.
            index = 0;
        }
        fillSlots: {
            while (index < this.posSlotProbs.length) {
                try {
                    RangeCoder.fillDefault(this.posSlotProbs[index]);
                    ++index;
                    if (cached == null) break fillSlots;
                }
                catch (RuntimeException e) {
                    ErrorReporter.report();
                    ErrorReporter.report();
                    throw LZMACoder.rethrow(e);
                }
            }
            index = 0;
        }
        fillDistances: {
            while (index < this.distSpecProbs.length) {
                try {
                    RangeCoder.fillDefault(this.distSpecProbs[index]);
                    ++index;
                    if (cached == null) break fillDistances;
                }
                catch (RuntimeException e) {
                    ErrorReporter.report();
                    ErrorReporter.report();
                    throw LZMACoder.rethrow(e);
                }
            }
            RangeCoder.fillDefault(this.alignProbs);
        }
        try {
            // When Options.getMode() is nonzero, reset ends by storing a fresh one-element array,
            // which keeps the switch non-null.
            if (Options.getMode() == 0) return;
            LZMADecoder.setCachedStrings(new String[1]);
            return;
        }
        catch (RuntimeException e) {
            ErrorReporter.report();
            throw LZMACoder.rethrow(e);
        }
    }

    /**
     * Every table is allocated at a fixed size, and only mask depends on posStateBits. The Options
     * counter is incremented only when the cached array is null at construction.
     */
    LZMACoder(int posStateBits) {
        String[] cached = LZMADecoder.getCachedStrings();
        this.reps = new int[4];
        this.state = new State();
        this.isMatchProbs = new short[12][16];
        this.isRepProbs = new short[12];
        this.isRepG0Probs = new short[12];
        this.isRepG1Probs = new short[12];
        this.isRepG2Probs = new short[12];
        this.isRep0LongProbs = new short[12][16];
        this.posSlotProbs = new short[4][64];
        this.distSpecProbs = new short[][]{new short[2], new short[2], new short[4], new short[4], new short[8], new short[8], new short[16], new short[16], new short[32], new short[32]};
        this.alignProbs = new short[16];
        this.mask = (1 << posStateBits) - 1;
        if (cached != null) return;
        int count = Options.getCounter();
        ++count;
        Options.setCounter(count);
    }
}
