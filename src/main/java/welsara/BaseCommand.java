package welsara;

/**
 * The base of the commands: a named handler of the command bus, with the reply helper (ChatSender,
 * its companion) and the lookups the commands share. A reply that ends a command is thrown by
 * ChatSender.fail and sent to the sender who typed the command, also when it comes from the
 * command's database job. It also holds opaque values the obfuscator left in the code.
 */
@ScannedType
abstract class BaseCommand implements CommandHandler {
    public static final transient ChatSender chatSender = new ChatSender((DefaultConstructorMarker) null);
    /** The two patterns of a duration argument; their texts are hidden and read as empty. */
    private static final transient Regex provider = new Regex("");
    private static final transient Regex fallbackProvider = new Regex("");
    /** The sender of the command that runs on this thread. */
    static final transient ThreadLocal current = new ThreadLocal();
    private static transient int counter;
    private final transient String name;
    private final transient Context context;

    public BaseCommand(String name, Context context) {
        this.name = name;
        this.context = context;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public final Context getContext() {
        return this.context;
    }

    /** The player by name: the online one, else the newest login stored, else a record of the name alone. */
    public final EntryRecord lookupPlayer(String name) {
        // Names match case-insensitively, and the first online match wins.
        CommandSender player = this.getPlayer(name);
        if (player != null) {
            // An online player's record is stamped with the current time.
            return new EntryRecord(player.getName(), player.getUuid(), player.getIp(), System.currentTimeMillis());
        }
        // The stored lookup runs as a database job, and its result is cast to EntryRecord.
        EntryRecord stored = (EntryRecord) ((Database) this.context.findComponent(Database.class)).run(context -> ((CommandContext) context).resolve(name));
        // An unknown name still gives a record, with null uuid and ip and time 0, so this never
        // returns null.
        return stored != null ? stored : new EntryRecord(name, null, null, 0L);
    }

    /** The online player of that name, or null. */
    public final CommandSender getPlayer(String name) {
        for (CommandSender player : this.context.getPlayers()) {
            if (player.getName().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }

    /** Answers with the usage (the default one, mask bit 2) when no argument is given. */
    public static final void checkArgs(BaseCommand command, String[] args, CharSequence usage, int mask, Object marker) {
        // fail throws the reply that ends the command, so nothing after this runs when args are
        // empty.
        if (args.length == 0) {
            chatSender.fail((mask & 2) != 0 ? Messages.usage : usage);
        }
    }

    public static final void sendMessage(CommandSender sender, CharSequence message) {
        chatSender.write(sender, message);
    }

    /** Runs a part of a command for the sender: the reply that ends it is sent to the sender. */
    static final void reply(CommandSender sender, Runnable part) {
        // Saving and restoring the outer sender lets replies nest. The finally restores it even
        // when part throws something other than a reply.
        Object outer = current.get();
        current.set(sender);
        try {
            part.run();
        } catch (ValueException reply) {
            sendMessage(sender, (CharSequence) reply.getValue());
        } finally {
            current.set(outer);
        }
    }

    public static final Regex provider() {
        return provider;
    }

    public static final Regex fallbackProvider() {
        return fallbackProvider;
    }

    public static final int depth() {
        // Always 0.
        return 0;
    }

    public static final int getCounter() {
        return counter;
    }

    public static final void setCounter(int value) {
        counter = value;
    }
}
