package welsara;

final class cF extends cv {
   private static transient int[] indices;
   protected static transient String tag = "";
   protected static transient String altTag = "";

   static {
      if (getIndices() == null) {
         setIndices(new int[3]);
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
