package welsara;

final class UtilityHolder {
   private UtilityHolder() {
   }

   static {
      Object none = null;
   }

   public UtilityHolder(DefaultConstructorMarker marker) {
      this();
   }
}
