package welsara;

abstract class bq implements Checkable {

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
