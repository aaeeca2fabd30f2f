/*
 * Keeps one shared ArgFormatter for building messages and a static prefix string that any caller
 * can read or replace.
 */
package welsara;

final class MessageUtil {
   protected static final transient ArgFormatter formatter;
   private static transient String prefix;
   protected static transient String tag = "";

   /**
    * Passes args before text, the same order that the shared formatter takes them.
    */
   public static final String format(Object[] args, String text) {
      return formatter.format(args, text);
   }

   public static final void setPrefix(String value) {
      prefix = value;
   }

   public static final String getPrefix() {
      return prefix;
   }

   static {
      if (getPrefix() != null) {
         setPrefix("");
      }

      formatter = new ArgFormatter(null);
   }
}
