/*
 * A command that looks up information on a named player. It checks the arguments, reads the
 * strictness setting from the session config, and in strict mode checks the sender's permission.
 * It then submits a PlayerInfoTask to the database with the target name, the raw arguments and the
 * data service. Session, database and data service are fetched from the command context on every
 * run. When the flag state is zero, it returns without any message or task.
 */
package welsara;

final class PlayerInfoCommand extends BaseCommand {

    private static final transient String commandName;
    protected static transient String tag = "";
    protected static transient String code = "";

    @Override
    public final void execute(CommandSender sender, String... args) {
        BaseCommand.checkArgs(this, args, null, 2, null);
        String target = args[0];
        int state = Flags.state();
        Session session = (Session) this.getContext().findComponent(Session.class);
        Database database = (Database) this.getContext().findComponent(Database.class);
        DataService dataService = (DataService) this.getContext().findComponent(DataService.class);
        boolean denied;
        // Strict mode becomes the starting value of denied. When strict mode is off, the
        // permission is never queried and the task is submitted as long as the flag state is
        // nonzero.
        try {
            denied = session.getConfig().isStrict();
        } catch (WelsaRaException e) {
            ExceptionTracker.record();
            ExceptionTracker.record();
            throw rethrow(e);
        }
        if (state != 0 && denied) {
            // This query runs only when the flag state is nonzero and strict mode is on. Its
            // result replaces denied, so a sender holding the permission proceeds to the task.
            try {
                denied = !sender.hasPermission(""); // the permission node is hidden
            } catch (WelsaRaException e) {
                ExceptionTracker.record();
                throw rethrow(e);
            }
        }
        if (state == 0) {
            return;
        }
        if (denied) {
            BaseCommand.chatSender.fail(Messages.deniedMessage);
            throw null;
        }
        database.submit(new PlayerInfoTask(this, target, args, dataService));
    }

    public PlayerInfoCommand(Context context) {
        super(commandName, context);
    }

    /**
     * Returns its argument unchanged, so callers can write throw rethrow(e) and the compiler
     * treats that branch as ending there.
     */
    private static final WelsaRaException rethrow(WelsaRaException exception) {
        return exception;
    }

    static {
        // Decodes the obfuscated string constant
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        int seed = 49;
        boolean check = length != 1;
        String decoded;
        while (true) {
            if (!check) {
                int key;
                switch (index % 7) {
                    case 0:
                        key = 75;
                        break;
                    case 1:
                        key = 87;
                        break;
                    case 2:
                        key = 104;
                        break;
                    case 3:
                        key = 49;
                        break;
                    case 4:
                        key = 80;
                        break;
                    case 5:
                        key = 29;
                        break;
                    default:
                        key = 31;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (seed ^ key));
                index++;
                check = true;
                continue;
            }
            if (length <= index) {
                decoded = new String(chars).intern();
                break;
            }
            check = false;
        }
        commandName = decoded;
    }

}
