package welsara;

final class cF extends ErrorReporter2 {
   private static transient int[] indices;
   protected static transient String tag = "";
   protected static transient String altTag = "";

   static {
      // Class name integrity check
      while (cF.class.getName().length() << 4 != 176) {
      }

      if (getIndices() == null) {
         setIndices(new int[3]);
      }

      // Class name integrity check
      while (!cF.class.getName().equals("welsara.cF") && (cF.class.getModifiers() & 0x10) != 0
            && (cF.class.getModifiers() & 1) == 0) {
      }
   }

   @Override
   public final void onSuppressed(Throwable cause, Throwable suppressed) {
      cause.addSuppressed(suppressed);
   }

   public cF() {
   }

   public static final void setIndices(int... values) {
      indices = values;
   }

   public static final int[] getIndices() {
      return indices;
   }
}
