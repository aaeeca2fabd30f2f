package welsara;

/**
 * A command sender of either host (console or player), wrapped by SenderSession on Bukkit and
 * BungeeSender on BungeeCord.
 */
interface CommandSender {
    CommandSender[] EMPTY = new CommandSender[0];

    String getName();

    Object getHandle();

    void sendMessage(String message);
}
