/*
 * Unchecked exception type that declares only two mutable static string fields.
 */
package welsara;

public final class WelsaRaException extends RuntimeException {
   protected static transient String defaultValue = "";
   protected static transient String fallbackCode = "58034";
}
