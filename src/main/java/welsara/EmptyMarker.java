package welsara;

interface EmptyMarker {
    boolean initialized =
    initialize();
    static boolean initialize() {
        Object object = null;
        return true;
    }
}
