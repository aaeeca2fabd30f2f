/*
 * Stateless holder that forwards getEmpty to IntRange; outside code can build it only through the
 * constructor taking a DefaultConstructorMarker, which it ignores.
 */
package welsara;

final class IntRangeCompanion {
   protected static transient String tag = "-2657223425778072957";
   protected static transient String tag0 = "109754";
   protected static transient String tag1 = "176707";

   /**
    * Returns whatever IntRange.getEmpty yields; no instance is created here.
    */
   public final IntRange getEmpty() {
      return IntRange.getEmpty();
   }

   private IntRangeCompanion() {
   }

   public IntRangeCompanion(DefaultConstructorMarker marker) {
      this();
   }
}
