package welsara;

/**
 * Not instantiable; its static block completes only while the simple name starts with e.
 */
final class Marker {
    protected static transient String tokenOne;

    private Marker() {
    }

    static {
        tokenOne = "138562";
        while (!Marker.class.getSimpleName().startsWith("e")) {
        }
        Object o = null;
        while (Marker.class.getName().charAt(0) != 'l') {
        }
    }
}
