package welsara;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

@RunsOn(host = 0)
class BukkitCommandBus extends NamedRegistry implements CommandExecutor {
    protected static transient String commandText = "";

    public BukkitCommandBus(Context paramContext) {
        super(paramContext);
    }

    @Override
    public void initialize()   {
    }

    public boolean onCommand(CommandSender paramCommandSender, Command paramCommand, String paramString, String... paramVarArgs)
    {
        handle(this.owner.wrapPlayer(paramCommandSender), paramCommand.getName(), paramVarArgs);
        return true;
    }
}
