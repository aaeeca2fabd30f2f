package welsara;

import fr.xephi.authme.events.LoginEvent;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;

public final class LoginListener2 implements EventListener {

    public LoginListener2(Context context) {
        this.context = context;
    }

    @EventHandler(priority = EventPriority.LOW, ignoreCancelled = true)
    public final void onLogin(LoginEvent event) {
        String[] locked = LoginListener2.getDeniedArgs();
        Database database = (Database) context.findCommand(Database.class);
        try {
            CommandSender sender;
            String name, address, uuid;
            if (locked != null) {
                return;
            }
            Player player;
            try {
                player = event.getPlayer();
                if (player == null)
                    return;
            } catch (Throwable e) {
                ErrorReporter.report();
                throw e;
            }
            sender = context.wrapPlayer((Object) player);
            name = sender.getName();
            address = sender.getIp();
            uuid = sender.getUuid();
            database.submit((ObjectTransformer) new RecordLoginTask(name, address, uuid));
        } catch (Throwable e) {
            Throwable e3;
            e3 = e;
            ErrorReporter.report();
            context.getLogger().severe(LoginListener2.failureMessage);
            Session session = (Session) context.findCommand(Session.class);
            database.logError(e3);
            context.unregisterListeners2((Tracker) this);
            session.getConfig().setVerbose(false);
        }
        try {
            if (locked != null) {
                LoginListener2.setAllowedArgs(new String[4]);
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
        if (LoginListener2.getDeniedArgs() != null) {
            LoginListener2.setDeniedArgs(new String[2]);
        }
        LoginListener2.setAllowedArgs((String[]) null);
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
            text[x] ^= 26 ^ key;
            if (++x >= p) {
                break;
            }
        }
        message = new String(text).intern();
        failureMessage = message;
    }

    static {
        Object unused = null;
    }

    protected static transient String EMPTY = "";
}
