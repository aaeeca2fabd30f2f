/*
 * Holds one mutable static string field for the package.
 */
package welsara;

class StringConstants {
   protected static transient String defaultValue = "";
}
