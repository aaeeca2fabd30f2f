package welsara;

/**
 * Not instantiable.
 */
final class Marker {
    protected static transient String tokenOne;

    private Marker() {
    }

    static {
        tokenOne = "138562";
        Object o = null;
    }
}
