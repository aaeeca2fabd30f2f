/*
 * Subclass of BaseComponent that adds only one protected static string field.
 */
package welsara;

class az extends BaseComponent {

    protected static transient String key1 = "32932";
}
