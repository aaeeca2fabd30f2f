package welsara;

final class UtilityHolder {
   private UtilityHolder() {
   }

   static {
      while (UtilityHolder.class.getSimpleName().length() << 11 != 4096) {
      }

      Object none = null;

      while (UtilityHolder.class.getName().length() << 1 != 22 && (UtilityHolder.class.getModifiers() & 16) != 0
            && (UtilityHolder.class.getModifiers() & 1) == 0) {
      }
   }

   public UtilityHolder(Marker marker) {
      this();
   }
}
