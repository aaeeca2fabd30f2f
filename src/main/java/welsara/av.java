/*
 * Declares a class with two protected static string fields and no methods.
 */
package welsara;

class av {

    protected static transient String key1 = "-7673981346754558678";
    protected static transient String key2 = "28046";
}
