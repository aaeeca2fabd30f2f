/*
 * Runnable that, when run, kicks the stored Bukkit player and shows them the stored reason text.
 */
package welsara;

import org.bukkit.entity.Player;

final class KickPlayerTask
implements Runnable {
    protected final transient Player player;
    protected final transient String reason;
    protected final transient BukkitSender sender;
    protected static transient String padding = "";

    @Override
    public final void run() {
        // Bukkit shows the reason to the player as the disconnect message.
        this.player.kickPlayer(this.reason);
    }

    KickPlayerTask(BukkitSender sender, Player player, String reason) {
        this.sender = sender;
        this.player = player;
        this.reason = reason;
    }

}
