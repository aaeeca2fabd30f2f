package welsara;

interface KMappedMarker {
    /**
     * Interface fields are implicitly static final, so this runs once, when the interface
     * initializes.
     */
    boolean initialized =
    initialize();
    static boolean initialize() {
        return true;
    }
}
