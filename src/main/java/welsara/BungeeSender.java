package welsara;

import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.connection.ProxiedPlayer;

/**
 * A BungeeCord command sender (console or player) as the plugin's own CommandSender.
 */
final class BungeeSender implements CommandSender {
    private final transient net.md_5.bungee.api.CommandSender handle;

    public BungeeSender(Context owner, net.md_5.bungee.api.CommandSender handle) {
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
        this.handle.sendMessage(TextComponent.fromLegacy(message));
    }

    @Override
    public final String getUuid() {
        // Null for the console or any sender that is not a player.
        return this.handle instanceof ProxiedPlayer ? ((ProxiedPlayer) this.handle).getUniqueId().toString() : null;
    }

    @Override
    public final String getIp() {
        // Null for non-players, and otherwise the host address without the port.
        return this.handle instanceof ProxiedPlayer ? ((ProxiedPlayer) this.handle).getAddress().getAddress().getHostAddress() : null;
    }

    @Override
    public final boolean hasPermission(String node) {
        return this.handle.hasPermission(node);
    }

    /**
     * Only valid for a player sender; the console throws ClassCastException.
     */
    @Override
    public final void kick(String reason) {
        ((ProxiedPlayer) this.handle).disconnect(TextComponent.fromLegacy(reason));
    }
}
