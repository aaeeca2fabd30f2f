/*
 * Holds one static string token, set once when the class is initialized.
 */
package welsara;

final class CharsKt
extends CharCompare {
    protected static transient String tokenOne;

    static {
        tokenOne = "106889";
    }
}
