package welsara;

/**
 * The history command: every punishment of a player, newest first (HistoryTask). Its name is
 * hidden.
 */
final class HistoryCommand extends BaseCommand {
    public HistoryCommand(Context context) {
        super("", context);
    }

    @Override
    public final void execute(CommandSender sender, String... args) {
        // Same argument check and dispatch as HistoryByUuidCommand, but submits HistoryTask.
        BaseCommand.checkArgs(this, args, null, 2, null);
        Session session = (Session) this.getContext().findComponent(Session.class);
        ((Database) this.getContext().findComponent(Database.class)).submit(new HistoryTask(this, args, sender, session));
    }
}
