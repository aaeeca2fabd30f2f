/*
 * Turns a command invocation into a CheckMuteTask that runs on the Database component, so execute
 * does not query inline. The scope comes from the sender, the arguments and the session's
 * configured server name. The command name given to the base class is built in the static
 * initializer, so it is fixed before any instance exists.
 */
package welsara;

public final class CheckMuteCommand extends BaseCommand {
    private static final transient String commandName;
    protected static transient String placeholder = "";
    protected static transient String placeholderB = "";

    @Override
    public final void execute(CommandSender sender, String... args) {
        // Argument checks run before args[0] is read as the target.
        checkArgs(this, args, null, 2, null);
        Session session = (Session) getContext().findComponent(Session.class);
        String target = args[0];
        String scope = ServerScope.resolveScope(sender, args, session.getConfig().getServerName());
        ((Database) getContext().findComponent(Database.class)).submit(new CheckMuteTask(this, target, scope));
    }

    public CheckMuteCommand(Context context) {
        super(commandName, context);
    }

    static {
        // XOR-decodes the stored command name
        char[] chars = "".toCharArray();
        for (int i = 0; chars.length > i; i++) {
            int key;
            switch (i % 7) {
                case 0:
                    key = 88;
                    break;
                case 1:
                    key = 27;
                    break;
                case 2:
                    key = 104;
                    break;
                case 3:
                    key = 67;
                    break;
                case 4:
                    key = 26;
                    break;
                case 5:
                    key = 43;
                    break;
                default:
                    key = 2;
                    break;
            }
            // The mask repeats every 7 characters; index 9 takes case 2, so its mask is 66 ^ 104 =
            // 42.
            chars[i] = (char) (chars[i] ^ (66 ^ key));
        }
        commandName = new String(chars).intern();
    }
}
