package welsara;

/**
 * A command sender of either host (console or player), wrapped by BukkitSender on Bukkit and
 * BungeeSender on BungeeCord.
 */
interface CommandSender {
    /**
     * One shared empty array, so callers need not allocate their own.
     */
    CommandSender[] EMPTY = new CommandSender[0];

    String getName();

    Object getHandle();

    void sendMessage(String message);

    /** The player's UUID, null for the console. */
    String getUuid();

    /** The player's address, null for the console. */
    String getIp();

    boolean hasPermission(String node);

    /** Disconnects the player with the reason. */
    void kick(String reason);

    /** Whether the sender shows a name other than its own. */
    default boolean hasDisplayName() {
        return false;
    }

    default String getDisplayName() {
        // By default the display name is the plain name, matching hasDisplayName returning false.
        return this.getName();
    }

    /** A player, not the console. */
    default boolean isPlayer() {
        // Relies on getUuid returning null for the console. Any sender with a UUID counts as a
        // player.
        return this.getUuid() != null;
    }
}
