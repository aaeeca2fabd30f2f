package welsara;

/**
 * The history-by-UUID command: checks arguments, then hands the lookup to HistoryByUuidTask on the
 * database.
 */
final class HistoryByUuidCommand extends BaseCommand
{
    protected static transient String placeholderText = "";

    private static final transient String commandName;

    @Override
    public final void execute(CommandSender sender, String... args)
    {
        BaseCommand.checkArgs(this, args, null, 2, null);
        Session session = (Session) getContext().findComponent(Session.class);
        Database database = (Database) getContext().findComponent(Database.class);
        // The lookup runs as a database task, not inside execute.
        database.submit(new HistoryByUuidTask(this, args, sender, session));
    }

    public HistoryByUuidCommand(Context context)
    {
        super(commandName, context);
    }

    static
    {
        // Set in the static block, so it is assigned before any constructor passes it to super.
        commandName = "";
    }
}
