package welsara;

final class JoinTask implements Runnable {
   protected final transient PlayerCache context;
   protected static transient String form = "22179";

   JoinTask(PlayerCache context) {
      this.context = context;
   }

   @Override
   public final void run() {
      Session session = (Session)PlayerCache.getOwner(this.context).findCommand(Session.class);
      if (PlayerCache.checkState() != 0 && session == null) {
         return;
      }

      session.setMaxCount(Math.max(session.getMaxCount(), this.context.countPlayers()));
   }
}
