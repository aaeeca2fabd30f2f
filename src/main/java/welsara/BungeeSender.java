package welsara;

import net.md_5.bungee.api.chat.TextComponent;

/**
 * A BungeeCord command sender (console or player) as the plugin's own CommandSender.
 */
final class BungeeSender implements CommandSender {
    private final transient Context owner;
    private final transient net.md_5.bungee.api.CommandSender handle;

    public BungeeSender(Context owner, net.md_5.bungee.api.CommandSender handle) {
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
        this.handle.sendMessage(TextComponent.fromLegacy(message));
    }
}
