package welsara;

final class hh {
   protected static transient String emptyText = "";

   static {
      // the initializer only goes on while the class keeps its name
      while (!hh.class.getSimpleName().equals("hh")) {
      }

      while (hh.class.getName().length() != 11 && (hh.class.getModifiers() & 1) == 0) {
      }

   }

   public hh() {
   }
}
