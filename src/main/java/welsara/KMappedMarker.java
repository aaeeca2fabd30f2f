package welsara;

interface KMappedMarker {
    boolean initialized =
    initialize();
    static boolean initialize() {
        Object object = null;
        return true;
    }
}
