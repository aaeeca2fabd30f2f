package welsara;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * The punishment service the listeners and commands ask: the active ban of a joining player, the
 * mutes (cached), the texts shown to players and staff, and the login records.
 */
final class DataService extends PluginBase {
    /** The chat lock: while set, players without the bypass may not chat. */
    public transient boolean active;
    /** The host's permission provider, when it has one. */
    public transient Object permissionProvider;
    /** The country check, created at the first login it checks while the setting is on. */
    private transient HostResolver hostResolver;
    /** The players whose mute has been looked up since the cache was last cleared. */
    public final transient Set mutesLookedUp = new HashSet();
    /**
     * Maps a player's UUID to the mute record last loaded for them. Guarded by its own monitor in
     * findMute.
     */
    private final transient HashMap mutes = new HashMap();
    private transient String serverType;
    private transient DateFormatHolder dateFormat;
    private transient long cacheTicks;

    public DataService(Context owner) {
        super(owner);
    }

    @Override
    public final void initialize() {
        Session session = (Session) this.owner.findComponent(Session.class);
        session.initialize();
        this.dateFormat = new DateFormatHolder(session);
        // Converts milliseconds to server ticks of 50 ms each. For example, a 60000 ms lifetime
        // gives 1200 ticks.
        this.cacheTicks = session.getConfig().getCacheTtl() / 50L;
        // A lifetime under 50 ms gives 0 ticks and no clearing task, and findMute then reloads on
        // every call.
        if (this.cacheTicks > 0L) {
            this.owner.runRepeating(new ClearMuteCacheTask(this), this.cacheTicks, this.cacheTicks);
        }
    }

    public final void setServerType(String serverType) {
        this.serverType = serverType;
    }

    /** The active ban of a player on this server, by UUID or as an IP ban of the address. */
    public final PunishmentRecord findBan(CommandContext context, String uuid, String ip) {
        return context.findWithFlag(uuid, ip, ListKind.BAN, context.getServerName(), false);
    }

    /** The text a player is refused with for the punishment. */
    public final CharSequence createRecord(PunishmentRecord record, String name, String ip, String uuid, long now, CommandContext context) {
        return Messages.forKind(record.kind);
    }

    /** The text a joining player is told about the punishment. */
    public final CharSequence createEntry(PunishmentRecord record, String name, String recipient, String detail, long now,
            CommandContext context) {
        return Messages.forKind(record.kind);
    }

    public final void record(CommandSender sender, CharSequence entry) {
        sender.sendMessage(entry.toString());
    }

    /** Tells a muted player, whose chat message was held back, about the mute. */
    public final void store(CommandSender sender, CharSequence message, PunishmentRecord mute) {
        sender.sendMessage(Messages.forKind(mute.kind).toString());
    }

    /** Sends the message to every online player with the permission, and to the console. */
    public final void broadcast(String permission, CharSequence message, boolean console) {
        for (CommandSender sender : this.owner.getPlayers()) {
            if (sender.hasPermission(permission)) {
                sender.sendMessage(message.toString());
            }
        }
        if (console) {
            this.owner.getConsole().sendMessage(message.toString());
        }
    }

    /** Whether the player may not be given a punishment of that kind: named in the settings' exempt list. */
    public final boolean isEntryExempt(String name, String uuid, ListKind kind) {
        // Compared without case against both the name and the UUID. The kind plays no part.
        for (String exempt : ((Session) this.owner.findComponent(Session.class)).getConfig().getWhitelist()) {
            if (exempt.equalsIgnoreCase(name) || exempt.equalsIgnoreCase(uuid)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isPlayerExempt(CommandSender player, ListKind kind) {
        return this.isEntryExempt(player.getName(), player.getUuid(), kind);
    }

    /** Whether the sender may punish an exempt player; the permission node is hidden. */
    public static final boolean canOverride(CommandSender sender, ListKind kind) {
        return sender.hasPermission("");
    }

    /** The name of the player who gave the punishment, or null when not known. */
    public final String lookupValue(CommandContext context, PunishmentRecord record) {
        // Gives null when the record has no executor UUID, and also when that UUID no longer
        // resolves.
        EntryRecord executor = record.executorUuid == null ? null : context.resolve(record.executorUuid);
        return executor == null ? null : executor.getName();
    }

    public final CharSequence formatTime(long time) {
        // dateFormat is set in initialize, so this must not be called before initialize.
        return ((java.text.SimpleDateFormat) this.dateFormat.get()).format(new Date(time));
    }

    /** Records a login, on the database's executor. */
    public final void recordLogin(String name, String uuid, String ip) {
        ((Database) this.owner.findComponent(Database.class)).submit(new RecordLoginTask(name, ip, uuid));
    }

    /**
     * The country a login from the address is refused for (HostResolver.findMatchingEntry), or null.
     * The lookup library's folder and data file are named by hidden text, so both read as the data
     * folder.
     */
    public final String findRefusedCountry(String ip) {
        Session session = (Session) this.owner.findComponent(Session.class);
        // Synchronized so that two logins checked at once create only one resolver.
        synchronized (this) {
            // Turning the setting off later keeps an existing resolver in use.
            if (this.hostResolver == null && session.getConfig().isStrict()) {
                this.hostResolver = new HostResolver(this.owner, new File(this.owner.getDataFolder(), ""),
                        new File(this.owner.getDataFolder(), ""));
            }
        }
        // Read outside the lock. The field only ever moves from null to a resolver.
        return this.hostResolver == null ? null : this.hostResolver.findMatchingEntry(ip);
    }

    /**
     * The active mute of a player on this server, looked up once until the cache is cleared (every
     * time, when the settings give the cache no lifetime).
     */
    public final PunishmentRecord findMute(UUID uuid, String ip) {
        // One lock covers the set test, the reload and the read, so a lookup never sees a reload
        // half done.
        synchronized (this.mutes) {
            // add() is true only the first time since the set was last cleared. With no cache
            // lifetime, every call reloads.
            if (this.mutesLookedUp.add(uuid) || this.cacheTicks <= 0L) {
                // Removed first, so a mute that no longer exists does not stay cached.
                this.mutes.remove(uuid);
                Database database = (Database) this.owner.findComponent(Database.class);
                // run() executes on this thread while the lock is held, so the map is filled
                // before the read below.
                database.run(new MuteLoadTask(new ObjectRef(), uuid, database, this.mutes));
            }
            PunishmentRecord mute = (PunishmentRecord) this.mutes.get(uuid);
            // A cached mute that has since expired gives null without a reload.
            return mute != null && mute.isActiveAt(System.currentTimeMillis()) ? mute : null;
        }
    }
}
