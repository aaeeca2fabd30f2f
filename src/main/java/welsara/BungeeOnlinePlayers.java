package welsara;

import java.util.Collection;

import net.md_5.bungee.api.connection.ProxiedPlayer;

@RunsOn(host = 1)
class BungeeOnlinePlayers extends OnlinePlayerSource {
    protected static transient String key = "";
    protected static transient String emptyText = "";

    public BungeeOnlinePlayers(Context context) {
        super(context);
    }

    @Override
    public final int countPlayers()   {
        return ((WelsaRaPlugin)this.owner).getProxy().getPlayers().size();
    }

    @Override
    public final CommandSender[] getPlayers()   {
        Context context = this.owner;
        boolean disabled = BungeeCommandBus.isDisabled();
        Collection collection = ((WelsaRaPlugin)context).getProxy().getPlayers();
        int size = collection.isEmpty() ? 1 : 0;
        if (disabled) {
            if (size != 0) {
                return CommandSender.EMPTY;
            }
            size = collection.size();
        }
        CommandSender[] senders = new CommandSender[size];
        int i = 0;
        for (ProxiedPlayer proxiedPlayer : (Collection<ProxiedPlayer>) collection) {
            if (!disabled) return senders;
            try {
                senders[i++] = context.wrapPlayer(proxiedPlayer);
            }
            catch (ClassCastException exception) {
                ErrorHook.onError();
                throw exception;
            }
        }
        return senders;
    }

    @Override
    public void initialize()   {
    }
}
