package welsara;

import org.bukkit.entity.Player;

final class KickPlayerTask
implements Runnable {
    protected final transient Player player;
    protected final transient String reason;
    protected final transient SenderSession owner;
    protected static transient String padding = "";

    @Override
    public final void run() {
        this.player.kickPlayer(this.reason);
    }

    KickPlayerTask(SenderSession senderSession, Player player, String reason) {
        this.owner = senderSession;
        this.player = player;
        this.reason = reason;
    }

}
