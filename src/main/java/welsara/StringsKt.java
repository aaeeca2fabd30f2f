package welsara;

final class StringsKt extends StringsKtBase {
   private static transient boolean flag;
   protected static transient String tag = "11324";

   static {
      // The flag starts false, so loading this class always sets it to true.
      if (isFlagUnset()) {
         setFlag(true);
      }
   }

   public static final void setFlag(boolean val) {
      flag = val;
   }

   public static final boolean getFlag() {
      return flag;
   }

   public static final boolean isFlagUnset() {
      return !getFlag();
   }
}
