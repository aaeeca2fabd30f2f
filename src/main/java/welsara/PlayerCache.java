/*
 * Keeps a snapshot array of online players and answers the count, handle and sender queries from
 * it instead of asking the server each time. Join and quit events at MONITOR priority refresh the
 * snapshot, and each refresh also schedules updateTask after a delay of 1. Join and quit also
 * queue JoinTask and QuitTask through runAsync. The static initialiser chooses between a
 * reflectively found array-returning Bukkit method and Bukkit.getOnlinePlayers. initialize and
 * onReset call reflectively resolved methods on the instance and on the owner context, passing
 * this cache as a HostListener.
 */
package welsara;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public final class PlayerCache extends BukkitOnlinePlayers implements BukkitListener {

    private static final transient Player[] EMPTY_PLAYERS;

    private static transient Method onlinePlayersMethod;

    // True when the server exposes the online players as an array instead of a collection
    private static final boolean hasArrayMethod;

    protected transient Player[] players = PlayerCache.EMPTY_PLAYERS;

    private final transient Runnable updateTask = new PlayerCacheUpdateTask(this);

    protected static transient String tag = "";
    protected static transient String tagCode = "";
    protected static transient String tagSuffix = "";

    static {
        // Sets the state shared with BukkitOnlinePlayers, and checkState answers 33 while it is 0.
        setState(0);
        // Decodes the method name in place
        char[] chars = "".toCharArray();
        // Each character is XORed with 39 ^ key, where key depends on index % 7; index 6 falls
        // through to the default case.
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 7) {
                case 0: {
                    key = 34;
                    break;
                }
                case 1: {
                    key = 69;
                    break;
                }
                case 2: {
                    key = 62;
                    break;
                }
                case 3: {
                    key = 19;
                    break;
                }
                case 4: {
                    key = 107;
                    break;
                }
                case 5: {
                    key = 22;
                    break;
                }
                default: {
                    key = 34;
                }
            }
            chars[index] = (char) (chars[index] ^ (39 ^ key));
        }
        String methodName = new String(chars).intern();
        EMPTY_PLAYERS = new Player[0];
        try {
            // A missing method throws NoSuchMethodException, which is wrapped at the catch below,
            // so initialising this class fails.
            Method method = Bukkit.class.getMethod(methodName);
            // The method is kept only when Collection cannot be assigned to its return type: a
            // Player[] return is kept, a Collection return gives null.
            if (!method.getReturnType().isAssignableFrom(Collection.class)) {
                onlinePlayersMethod = method;
            } else {
                onlinePlayersMethod = null;
            }
            hasArrayMethod = onlinePlayersMethod != null;
        }
        catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }

    public PlayerCache(Context context) {
        super(context);
    }

    public static final Player[] getOnlinePlayers() {
        try {
            if (hasArrayMethod) {
                return (Player[]) onlinePlayersMethod.invoke(null);
            }
            Collection collection = Bukkit.getOnlinePlayers();
            if (collection.isEmpty()) {
                return EMPTY_PLAYERS;
            }
            // Passing a zero-length Player[] makes toArray allocate an array of exactly the right
            // size with runtime type Player[], so the cast succeeds.
            return (Player[]) collection.toArray(EMPTY_PLAYERS);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onReset() {
        try {
            // The snapshot is emptied before the reflective call, so counts read 0 even if that
            // call throws.
            this.players = EMPTY_PLAYERS;
            Context context = this.owner;
            Object[] args = ReflectionHelper.packArgs(new HostListener[]{this});
            Method method = ReflectionHelper.getMethod(12953609088383487L);
            try {
                method.invoke(context, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final int countPlayers() {
        // Reports the count at the last refresh, not the live server value.
        return this.players.length;
    }

    @Override
    public final Object[] getPlayerHandles() {
        // Returns the cache's own array, not a copy.
        return this.players;
    }

    @Override
    public final CommandSender[] getPlayers() {
        // Copying the field to a local keeps the length check and the loop on one array, even if a
        // refresh replaces the field meanwhile.
        Player[] players = this.players;
        if (players.length == 0) {
            return CommandSender.EMPTY;
        }
        CommandSender[] senders = new CommandSender[players.length];
        int n = 0;
        for (Player player : players) {
            senders[n++] = this.owner.wrapPlayer(player);
        }
        return senders;
    }

    @Override
    public final void initialize() {
        try {
            Object[] args = ReflectionHelper.getArguments();
            Method method = ReflectionHelper.getMethod(10308868942999416L);
            try {
                method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Context context = this.owner;
            Object[] args1 = ReflectionHelper.packArgs(this);
            Method method1 = ReflectionHelper.getMethod(10240375627308550L);
            try {
                method1.invoke(context, args1);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Context context1 = this.owner;
            Object[] args2 = ReflectionHelper.packArgs(new HostListener[]{this});
            Method method2 = ReflectionHelper.getMethod(9823683211631338L);
            try {
                method2.invoke(context1, args2);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @EventHandler(priority = EventPriority.MONITOR)
    public final void onPlayerJoin(PlayerJoinEvent event) {
        // The snapshot is refreshed before JoinTask is queued.
        this.refreshPlayers();
        this.owner.runAsync(new JoinTask(this));
    }

    @EventHandler(priority = EventPriority.MONITOR)
    public final void onPlayerQuit(PlayerQuitEvent event) {
        Player player = event.getPlayer();
        // QuitTask gets the leaving player from the event directly, and the snapshot is refreshed
        // after it is queued.
        this.owner.runAsync(new QuitTask(this, player));
        this.refreshPlayers();
    }

    public final void refreshPlayers() {
        // The array is replaced whole rather than changed in place, so readers holding the old
        // array never see it change.
        this.players = PlayerCache.getOnlinePlayers();
        this.owner.runSyncLater(this.updateTask, 1L);
    }

    static final Context getOwner(PlayerCache cache) {
        return cache.owner;
    }

    /**
     * Returns the same field as getOwner.
     */
    static final Context getOwnerContext(PlayerCache cache) {
        return cache.owner;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
