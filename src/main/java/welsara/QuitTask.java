package welsara;

import org.bukkit.entity.Player;

/**
 * After a quit: forgets the player's sender wrapper.
 */
final class QuitTask implements Runnable {
    private final transient PlayerCache cache;
    private final transient Player player;

    QuitTask(PlayerCache cache, Player player) {
        this.cache = cache;
        this.player = player;
    }

    @Override
    public final void run() {
        // The sender wrapper is held by the cache's owner, not by the cache, so it is reached
        // through getOwner.
        PlayerCache.getOwner(this.cache).forgetSender(this.player);
    }
}
