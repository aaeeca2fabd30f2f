/*
 * Shows a player's full punishment history. It looks up the player and resolves the scope. It then
 * queries bans, mutes, warnings and kicks by UUID and IP, merges them into one list sorted by
 * EntryTimeComparator, and sends that list in historyFormat. When keys are null, a counter shared
 * through BaseCommand is incremented after sending.
 */
package welsara;

import java.util.ArrayList;
import java.util.List;

final class HistoryTask extends Lambda implements ObjectTransformer
{
    protected final transient HistoryCommand command;
    protected final transient String[] args;
    protected final transient CommandSender sender;
    protected final transient Session session;

    @Override
    public final Object apply(final Object input) {
        this.execute((CommandContext)input);
        return Unit.INSTANCE;
    }
    
    public final void execute(final CommandContext context) {
        // args[0] is the target, and the full args array is also passed to resolveScope and
        // sendPunishmentList.
        final String target = this.args[0];
        final int[] keys = PunishmentListSender.getKeys();
        final EntryRecord player = this.command.lookupPlayer(target);
        final String scope = ServerScope.resolveScope(this.sender, this.args, this.session.getConfig().getServerName());
        // The four queries differ only in ListKind.
        final List bans = context.query(player.getUuid(), player.getIp(), ListKind.BAN, scope, false);
        final List mutes = context.query(player.getUuid(), player.getIp(), ListKind.MUTE, scope, false);
        final List warnings = context.query(player.getUuid(), player.getIp(), ListKind.WARNING, scope, false);
        final List kicks = context.query(player.getUuid(), player.getIp(), ListKind.KICK, scope, false);
        // The list is presized to the combined count. For example, 2 bans, 1 mute, 0 warnings and
        // 3 kicks give a capacity of 6 before sorting.
        final List entries = CollectionsKt.sortedWith(CollectionsKt.addAll(new ArrayList<>(bans.size() + mutes.size() + warnings.size() + kicks.size()), new List[] { bans, mutes, warnings, kicks }), new EntryTimeComparator());
        new PunishmentListSender(this.command.getContext()).sendPunishmentList(this.sender, player, this.args, Messages.historyFormat, context, entries);
        // This runs only after the list was sent.
        if (keys == null) {
            int counter = BaseCommand.getCounter();
            counter++;
            BaseCommand.setCounter(counter);
        }
    }
    
    HistoryTask(final HistoryCommand command, final String[] args, final CommandSender sender, final Session session) {
        super(1);
        this.command = command;
        this.args = args;
        this.sender = sender;
        this.session = session;
    }
}
