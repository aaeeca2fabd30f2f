package welsara;

final class SingletonAccess {
   protected static transient String tag = "-2657223425778072957";
   protected static transient String tag0 = "109754";
   protected static transient String tag1 = "176707";

   /**
    * Returns whatever IntPair.getDefault yields; no instance is created here.
    */
   public final IntPair create() {
      return IntPair.getDefault();
   }

   private SingletonAccess() {
   }

   /**
    * The marker is ignored; it only makes this the sole public way to construct.
    */
   public SingletonAccess(DefaultConstructorMarker marker) {
      this();
   }
}
