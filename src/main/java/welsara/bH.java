package welsara;

final class bH {
    protected transient int index;
    protected transient long offset;

    public bH() {
        this.index = -1;
        this.offset = -1L;
    }

    static {
        while (bH.class.getSimpleName().charAt(0) != 'b') {
        }
        Object object = null;
        while (!bH.class.getName().endsWith("")) {
        }
    }
}
