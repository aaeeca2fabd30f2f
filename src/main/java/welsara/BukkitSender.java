package welsara;

import org.bukkit.entity.Player;

/**
 * A Bukkit command sender (console or player) as the plugin's own CommandSender.
 */
final class BukkitSender implements CommandSender {
    private final transient Context owner;
    private final transient org.bukkit.command.CommandSender handle;

    public BukkitSender(Context owner, org.bukkit.command.CommandSender handle) {
        this.owner = owner;
        this.handle = handle;
    }

    @Override
    public final String getName() {
        return this.handle.getName();
    }

    @Override
    public final Object getHandle() {
        return this.handle;
    }

    @Override
    public final void sendMessage(String message) {
        this.handle.sendMessage(message);
    }

    @Override
    public final String getUuid() {
        // Console and other non-player senders have no uuid and no ip; both return null.
        return this.handle instanceof Player ? ((Player) this.handle).getUniqueId().toString() : null;
    }

    @Override
    public final String getIp() {
        // Only the host address text is returned, without the port.
        return this.handle instanceof Player ? ((Player) this.handle).getAddress().getAddress().getHostAddress() : null;
    }

    @Override
    public final boolean hasPermission(String node) {
        return this.handle.hasPermission(node);
    }

    /** Kicks on the server's main thread. */
    @Override
    public final void kick(String reason) {
        // handle is cast to Player on the calling thread, so kicking a console sender throws
        // ClassCastException before anything is scheduled.
        this.owner.runSync(new KickPlayerTask(this, (Player) this.handle, reason));
    }
}
