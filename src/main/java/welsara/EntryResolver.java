package welsara;

final class EntryResolver extends BaseCommand
{
    protected static transient String placeholderText = "";

    private static final transient String commandName;

    @Override
    public final void execute(CommandSender sender, String... input)
    {
        BaseCommand.checkArgs(this, input, null, 2, null);
        ServiceDef serviceDef = (ServiceDef) getServices().get(ServiceDef.class);
        Database sessions = (Database) getServices().get(Database.class);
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
