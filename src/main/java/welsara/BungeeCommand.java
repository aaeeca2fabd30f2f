package welsara;

import net.md_5.bungee.api.plugin.Command;

@RunsOn(host = 1)
@Excluded
public class BungeeCommand extends Command implements CommandHandler {

    public BungeeCommand(CommandHandler cmd, Context context) {
        super(cmd.getName());
        this.handler = cmd;
        this.context = context;
    }

    @Override
    public final void execute(net.md_5.bungee.api.CommandSender sender, String... args) {
        this.execute(context.wrapPlayer(sender), args);
    }

    @Override
    public final void execute(CommandSender sender, String... args) {
        try {
            context.getCommandBus().dispatch(handler, sender, args);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private final transient CommandHandler handler;
    private final transient Context context;

    protected static transient String EMPTY0 = "";

    protected static transient String EMPTY1 = "";

}
