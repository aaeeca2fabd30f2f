/*
 * Adds two static string fields to DataObject and nothing else.
 */
package welsara;

class ProtectedDataObject extends DataObject {
   protected static transient String tokenA = "52408";
   protected static transient String tokenB = "180977";
}
