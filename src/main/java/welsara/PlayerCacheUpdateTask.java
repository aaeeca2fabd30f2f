/*
 * Refreshes a PlayerCache by replacing its players field with a fresh
 * PlayerCache.getOnlinePlayers() result on each run.
 */
package welsara;

final class PlayerCacheUpdateTask implements Runnable {
   protected final transient PlayerCache owner;
   protected static transient String tag = "75118";

   PlayerCacheUpdateTask(PlayerCache owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      this.owner.players = PlayerCache.getOnlinePlayers();
   }
}
