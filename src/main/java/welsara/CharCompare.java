package welsara;

class CharCompare extends CharUtilsBase {
   protected static transient String form = "38440";
   protected static transient String placeHolder = "4507";

   public static final boolean charsEqual(char ca, char cb, boolean ignoreCase) {
      if (ca == cb) {
         return true;
      } else if (!ignoreCase) {
         return false;
      } else {
         char ua = Character.toUpperCase(ca);
         char ub = Character.toUpperCase(cb);
         if (ua == ub) {
            return true;
         } else {
            char la = Character.toLowerCase(ca);
            char lb = Character.toLowerCase(cb);
            return la == lb;
         }
      }
   }
}
