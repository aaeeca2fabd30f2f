/*
 * Holds a static name that can be changed and that the static initializer assigns once the class
 * loads.
 */
package welsara;

final class StringHolder {
   protected static transient String name;
   protected static transient String tag = "21230";

   public StringHolder() {
   }

   static {
      name = "";
   }
}
