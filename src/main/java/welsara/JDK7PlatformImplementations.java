/*
 * Supplies the Java 7 form of PlatformImplementations, where addSuppressed calls
 * Throwable.addSuppressed directly. The static block gives indices a three-element zero array if
 * it is still null.
 */
package welsara;

final class JDK7PlatformImplementations extends PlatformImplementations {
   private static transient int[] indices;
   protected static transient String tag = "";
   protected static transient String altTag = "";

   static {
      if (getIndices() == null) {
         setIndices(new int[3]);
      }
   }

   @Override
   public final void addSuppressed(Throwable cause, Throwable suppressed) {
      cause.addSuppressed(suppressed);
   }

   public JDK7PlatformImplementations() {
   }

   public static final void setIndices(int... values) {
      indices = values;
   }

   public static final int[] getIndices() {
      return indices;
   }
}
