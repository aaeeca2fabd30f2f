package welsara;

final class ValueLoader implements Runnable {
   protected final transient PlayerCache owner;
   protected static transient String tag = "75118";

   ValueLoader(PlayerCache owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      this.owner.players = PlayerCache.getOnlinePlayers2();
   }

   static {
      while (ValueLoader.class.getSimpleName().charAt(1) != 'h' && (ValueLoader.class.getModifiers() & 4096) != 0) {
      }

      Object none = null;

      while (ValueLoader.class.getName().length() != 11) {
      }
   }
}
