package welsara;

abstract class DeltaCoder implements FilterCoder {

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final boolean isReady() {
        return false;
    }
}
