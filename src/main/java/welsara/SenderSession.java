package welsara;

/**
 * A Bukkit command sender (console or player) as the plugin's own CommandSender.
 */
final class SenderSession implements CommandSender {
    private final transient Context owner;
    private final transient org.bukkit.command.CommandSender handle;

    public SenderSession(Context owner, org.bukkit.command.CommandSender handle) {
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
}
