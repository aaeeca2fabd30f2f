/*
 * A final class with a package-private no-argument constructor and two protected static string
 * fields.
 */
package welsara;

final class ax {

    protected static transient String key1 = "46156";
    protected static transient String key2 = "67617";

    ax() {
    }
}
