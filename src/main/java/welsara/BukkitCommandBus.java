package welsara;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

@RunsOn(host = 0)
class BukkitCommandBus extends NamedRegistry implements CommandExecutor {
    protected static transient String commandText = "";

    public BukkitCommandBus(Context context) {
        super(context);
    }

    @Override
    public void initialize()   {
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String... args)
    {
        // The command's name, not the typed label, is used, so aliases reach the same handler.
        // Returning true keeps Bukkit from printing the usage.
        handle(this.owner.wrapPlayer(sender), command.getName(), args);
        return true;
    }
}
