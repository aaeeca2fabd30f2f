package welsara;

final class JoinTask implements Runnable {
   protected final transient PlayerCache cache;
   protected static transient String form = "22179";

   JoinTask(PlayerCache cache) {
      this.cache = cache;
   }

   @Override
   public final void run() {
      Session session = (Session)PlayerCache.getOwner(this.cache).findComponent(Session.class);
      if (PlayerCache.checkState() != 0 && session == null) {
         return;
      }

      session.setMaxCount(Math.max(session.getMaxCount(), this.cache.countPlayers()));
   }
}
