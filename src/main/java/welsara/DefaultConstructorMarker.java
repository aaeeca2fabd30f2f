/*
 * A class that cannot be constructed from outside and only holds a static string token.
 */
package welsara;

/**
 * Not instantiable.
 */
final class DefaultConstructorMarker {
    protected static transient String tokenOne;

    private DefaultConstructorMarker() {
    }

    static {
        tokenOne = "138562";
    }
}
