/*
 * Holds only a static tag string, initialised to empty.
 */
package welsara;

final class SwitchMapHolder {
    protected static transient String tag = "";
}
