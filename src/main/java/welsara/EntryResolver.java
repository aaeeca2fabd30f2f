package welsara;

final class EntryResolver extends BaseCommand
{
    protected static transient String placeholderText = "";

    private static final transient String commandName;

    @Override
    public final void execute(CommandSender sender, String... input)
    {
        BaseCommand.checkArgs(this, input, null, 2, null);
        Session serviceDef = (Session) getContext().findComponent(Session.class);
        Database sessions = (Database) getContext().findComponent(Database.class);
        sessions.submit(new DataCollectTask(this, input, sender, serviceDef));
    }

    public EntryResolver(Context context)
    {
        super(commandName, context);
    }

    static
    {
        commandName = "";
    }
}
