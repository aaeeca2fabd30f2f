package welsara;

final class bH {
    protected transient int index;
    protected transient long offset;

    public bH() {
        this.index = -1;
        this.offset = -1L;
    }

    static {
        Object object = null;
    }
}
