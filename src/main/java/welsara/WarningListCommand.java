package welsara;

/**
 * The list of a player's warnings in force, marked active or not (WarningListTask). Its name is
 * hidden.
 */
final class WarningListCommand extends BaseCommand {
    public WarningListCommand(Context context) {
        super("", context);
    }

    @Override
    public final void execute(CommandSender sender, String... args) {
        BaseCommand.checkArgs(this, args, null, 2, null);
        Session session = (Session) this.getContext().findComponent(Session.class);
        String scope = ServerScope.resolveScope(sender, args, session.getConfig().getServerName());
        ((Database) this.getContext().findComponent(Database.class)).submit(new WarningListTask(this, args[0], scope));
    }

    /** Sends a line to the sender of the command, which goes on. */
    public final void send(CharSequence line) {
        BaseCommand.sendMessage((CommandSender) BaseCommand.current.get(), line);
    }
}
