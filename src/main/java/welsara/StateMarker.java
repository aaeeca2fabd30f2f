package welsara;

/**
 * Holder of an opaque predicate the obfuscator left in the code: null is the normal path.
 */
final class StateMarker {
    private static transient StateMarker[] current;

    public static final StateMarker[] current() {
        return current;
    }

    public static final void register(StateMarker[] markers) {
        current = markers;
    }

    private StateMarker() {
    }
}
