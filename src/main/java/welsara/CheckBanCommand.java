/*
 * Handles a ban-check command. The first argument is the target, and a scope is resolved from the
 * sender, the arguments and the session's configured server name. A CheckBanTask is then submitted
 * to the Database component, which does the lookup and reports the result. The command name comes
 * from the static initializer. It runs at class initialization, before any constructor can pass
 * the name to the superclass.
 */
package welsara;

final class CheckBanCommand extends BaseCommand
{
    private static final transient String commandName;
    
    @Override
    public final void execute(final CommandSender sender, final String... args) {
        BaseCommand.checkArgs(this, args, null, 2, null);
        final Session session = (Session)this.getContext().findComponent(Session.class);
        final String target = args[0];
        // The configured server name is passed in so resolveScope has a value to fall back on when
        // the arguments name no server.
        final String scope = ServerScope.resolveScope(sender, args, session.getConfig().getServerName());
        ((Database)this.getContext().findComponent(Database.class)).submit(new CheckBanTask(this, target, scope));
    }
    
    public CheckBanCommand(final Context context) {
        super(CheckBanCommand.commandName, context);
    }
    
    static {
        // each character is xored with 24 and scope key that repeats every 7 characters
        final char[] chars = "".toCharArray();
        // Each character is changed in place, and the result becomes the command name.
        for (int i = 0; i < chars.length; i++) {
            int mask;
            // The mask depends only on i % 7. For example, i = 9 gives 9 % 7 = 2, so mask = 19,
            // and the applied key is 24 ^ 19 = 11.
            switch (i % 7) {
                case 0:
                    mask = 90;
                    break;
                case 1:
                    mask = 75;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 103;
                    break;
                case 4:
                    mask = 60;
                    break;
                case 5:
                    mask = 92;
                    break;
                default:
                    mask = 96;
                    break;
            }
            // XOR with the same key is its own inverse, so applying this loop again restores the
            // input.
            chars[i] = (char)(chars[i] ^ (24 ^ mask));
        }
        // Interning makes equal names share one String instance.
        commandName = new String(chars).intern();
    }
}
