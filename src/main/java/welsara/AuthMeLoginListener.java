package welsara;

import fr.xephi.authme.events.LoginEvent;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;

/**
 * Records each AuthMe login (name, address, uuid) through a database job.
 */
public final class AuthMeLoginListener implements BukkitListener {

    public AuthMeLoginListener(Context context) {
        this.context = context;
    }

    /**
     * Because ignoreCancelled is set, cancelled logins are never recorded.
     */
    @EventHandler(priority = EventPriority.LOW, ignoreCancelled = true)
    public final void onLogin(LoginEvent event) {
        String[] locked = AuthMeLoginListener.getDeniedArgs();
        Database database = (Database) context.findComponent(Database.class);
        try {
            CommandSender sender;
            String name, address, uuid;
            // While a denied-args table is set, the handler returns at once and records nothing.
            if (locked != null) {
                return;
            }
            Player player;
            try {
                // A login event without a player is ignored.
                player = event.getPlayer();
                if (player == null)
                    return;
            } catch (Throwable e) {
                ErrorReporter.report();
                throw e;
            }
            sender = context.wrapPlayer(player);
            name = sender.getName();
            address = sender.getIp();
            uuid = sender.getUuid();
            // Name, address and uuid are read here on the event thread, so the job gets plain
            // values.
            database.submit((ObjectTransformer) new RecordLoginTask(name, address, uuid));
        } catch (Throwable e) {
            ErrorReporter.report();
            context.getLogger().severe(AuthMeLoginListener.failureMessage);
            Session session = (Session) context.findComponent(Session.class);
            database.logError(e);
            context.unregisterListeners2(this);
            session.getConfig().setVerbose(false);
        }
        try {
            if (locked != null) {
                AuthMeLoginListener.setAllowedArgs(new String[4]);
            }
        } catch (Throwable e) {
            ErrorReporter.report();
            throw e;
        }
    }

    private final transient Context context;

    private static transient String[] allowedArgs;

    private static transient String[] deniedArgs;

    public static final void setAllowedArgs(String... args) {
        allowedArgs = args;
    }

    public static final String[] getAllowedArgs() {
        return allowedArgs;
    }

    public static final void setDeniedArgs(String... args) {
        deniedArgs = args;
    }

    public static final String[] getDeniedArgs() {
        return deniedArgs;
    }

    private static final transient String failureMessage;

    static {
        if (AuthMeLoginListener.getDeniedArgs() != null) {
            AuthMeLoginListener.setDeniedArgs(new String[2]);
        }
        // allowedArgs is always cleared at class load, after deniedArgs may have been reset.
        AuthMeLoginListener.setAllowedArgs((String[]) null);
        String message =
                "";
        char[] text = message.toCharArray();
        int x = 0;
        int p = text.length;
        // XOR-decode the text with a rotating key
        while (x < p) {
            int key;
            switch (x % 7) {
                case 0:
                    key = 85;
                    break;
                case 1:
                    key = 75;
                    break;
                case 2:
                    key = 45;
                    break;
                case 3:
                    key = 111;
                    break;
                case 4:
                    key = 124;
                    break;
                case 5:
                    key = 44;
                    break;
                default:
                    key = 65;
                    break;
            }
            // The key repeats every 7 characters and is XORed with 26 first; index 0 uses 85 ^ 26
            // = 79.
            text[x] ^= 26 ^ key;
            if (++x >= p) {
                break;
            }
        }
        // Interning makes the result the same instance as any equal interned string.
        message = new String(text).intern();
        failureMessage = message;
    }

    protected static transient String EMPTY = "";
}
