package welsara;

/**
 * Delta output is the same size as its input, and the filter cannot be last in a chain.
 */
abstract class DeltaCoder implements FilterCoder {

    @Override
    public final boolean changesSize() {
        return false;
    }

    @Override
    public final boolean nonLastOK() {
        return true;
    }

    @Override
    public final boolean lastOK() {
        return false;
    }
}
