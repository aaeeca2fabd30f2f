package welsara;

import java.util.ArrayList;
import java.util.List;

final class HistoryTask extends AbstractCommand implements ObjectTransformer
{
    protected final transient HistoryCommand storage;
    protected final transient String[] args;
    protected final transient CommandSender sender;
    protected final transient Session server;

    @Override
    public final Object apply(final Object o) {
        this.execute((CommandContext)o);
        return Unit.INSTANCE;
    }
    
    public final void execute(final CommandContext commandContext) {
        final String s = this.args[0];
        final int[] keys = r.getKeys();
        final EntryRecord a = this.storage.lookupPlayer(s);
        final String a2 = MessageFormatter.resolveScope(this.sender, this.args, this.server.getConfig().getServerName());
        final List a3 = commandContext.query(a.getUuid(), a.getIp(), ListKind.BAN, a2, false);
        final List a4 = commandContext.query(a.getUuid(), a.getIp(), ListKind.MUTE, a2, false);
        final List a5 = commandContext.query(a.getUuid(), a.getIp(), ListKind.WARNING, a2, false);
        final List a6 = commandContext.query(a.getUuid(), a.getIp(), ListKind.KICK, a2, false);
        final List listWrappers = CollectionsKt.sortedWith((Iterable)CollectionsKt.addAll(new ArrayList<>(a3.size() + a4.size() + a5.size() + a6.size()), new List[] { a3, a4, a5, a6 }), new EntryTimeComparator());
        new r(this.storage.getContext()).sendPunishmentList(this.sender, a, this.args, (CharSequence)Messages.historyFormat, commandContext, listWrappers);
        if (keys == null) {
            int counter = BaseCommand.getCounter();
            counter++;
            BaseCommand.setCounter(counter);
        }
    }
    
    HistoryTask(final HistoryCommand storage, final String[] args, final CommandSender sender, final Session server) {
        super(1);
        this.storage = storage;
        this.args = args;
        this.sender = sender;
        this.server = server;
    }
}
