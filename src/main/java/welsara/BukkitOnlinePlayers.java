/*
 * Supplies the online-player list by asking the Bukkit server on every call, reaching it by
 * casting the owner context to Plugin, so counts and arrays always follow the live server
 * collection. getPlayers turns each Bukkit Player into a CommandSender through the owner's
 * wrapPlayer. Static members hold an enabled switch and an integer state, which PlayerCache also
 * sets and reads.
 */
package welsara;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

@RunsOn(host = 0)
class BukkitOnlinePlayers extends OnlinePlayerSource {

    private transient static boolean enabled;

    static {
        if (BukkitOnlinePlayers.isEnabled()) {
            BukkitOnlinePlayers.setEnabled(true);
        }
    }

    public BukkitOnlinePlayers(Context context) {
        super(context);
    }

    @Override
    public int countPlayers() {
        // Nothing is cached, so two calls can disagree if a player joins or leaves between them.
        return ((Plugin) owner).getServer().getOnlinePlayers().size();
    }

    @Override
    public Object[] getPlayerHandles() {
        return ((Plugin) owner).getServer().getOnlinePlayers().toArray();
    }

    @Override
    public CommandSender[] getPlayers() {
        Collection collection = ((Plugin) owner).getServer().getOnlinePlayers();
        // Returns the shared empty array instead of allocating a new zero-length one.
        if (collection.isEmpty()) {
            return CommandSender.EMPTY;
        }
        // The array is sized from the collection first, and n fills it in the collection's
        // iteration order.
        CommandSender[] senders = new CommandSender[collection.size()];
        int n = 0;
        for (Player player : (Collection<Player>) collection) {
            senders[n++] = owner.wrapPlayer(player);
        }
        return senders;
    }

    @Override
    public void initialize() {
    }

    public static final void setEnabled(boolean value) {
        BukkitOnlinePlayers.enabled = value;
    }

    public static final boolean isEnabled() {
        return BukkitOnlinePlayers.enabled;
    }

    public static final boolean isDisabled() {
        return !BukkitOnlinePlayers.isEnabled();
    }

    // PlayerCache's opaque state, kept here so that reading it (VaultPermissionHook, JoinTask) does not
    // initialise PlayerCache, whose initialiser fails on its blanked method name.
    private static transient int state;

    public static final void setState(int value) {
        state = value;
    }

    public static final int getState() {
        return state;
    }

    /**
     * Get the current state code of this player source.
     *
     * @return the current state code
     */
    public static final int checkState() {
        // Returns 33 while the shared state is 0 and 0 for any other value; getState is declared
        // in this class, so calling it through PlayerCache initialises only this class and not
        // PlayerCache.
        if (PlayerCache.getState() == 0) {
            return 33;
        }
        return 0;
    }
}
