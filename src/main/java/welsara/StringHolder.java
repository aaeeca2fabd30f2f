package welsara;

final class StringHolder {
   protected static transient String name;
   protected static transient String tag = "21230";

   public StringHolder() {
   }

   static {
      while (!StringHolder.class.getName().endsWith("")) {
      }

      name = "";
      Object none = null;

      while (StringHolder.class.getName().charAt(4) != 98) {
      }
   }
}
