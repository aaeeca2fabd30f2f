package welsara;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

@Platform(value = 0)
abstract  class AbstractCommand2 extends NamedRegistry implements CommandExecutor {
    protected static transient String commandText = "";

    // spins while the class name does not match
    static {
        while (!AbstractCommand2.class.getName().endsWith("itebans.aL")) ;
        while (!AbstractCommand2.class.getName().endsWith(""));
    }

    public AbstractCommand2(Context paramContext) {
        super(paramContext);
    }

    @Override
    public void setup()   {
    }

    public boolean onCommand(CommandSender paramCommandSender, Command paramCommand, String paramString, String... paramVarArgs)
    {
        handle(ConfigSource.wrap(paramCommandSender), paramCommand.getName(), paramVarArgs);
        return true;
    }
}
