package welsara;

/**
 * The LZMA2 filter's answers to the XZ decoder's chain checks: it changes the size, and it can only
 * be the last filter.
 */
abstract class LZMA2Coder implements FilterCoder {
    /**
     * All three answers are final, so no subclass can let LZMA2 sit before another filter.
     */
    @Override
    public final boolean changesSize() {
        return true;
    }

    @Override
    public final boolean nonLastOK() {
        return false;
    }

    @Override
    public final boolean lastOK() {
        return true;
    }
}
