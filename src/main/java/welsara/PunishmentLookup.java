package welsara;

final class PunishmentLookup extends AbstractCommand implements ObjectTransformer
{
    protected final transient LookupCommand store;
    protected final transient String punishmentId;
    protected final transient String serverScope;

    @Override
    public final Object apply(final Object object) {
        this.execute((CommandContext)object);
        return Unit.INSTANCE;
    }
    
    public final void execute(final CommandContext commandContext) {
        final int[] keys = r.getKeys();
        boolean numericId;
        try {
            numericId = keys != null && StringsKt.isNumeric(this.punishmentId);
        }
        catch (TypeMismatchException ex) {
            ErrorReporter.report();
            throw wrap(ex);
        }
        if (numericId) {
            final PunishmentRecord punishment = commandContext.findByKey(this.punishmentId, ListKind.BAN, this.serverScope);
            // an id without a punishment is looked up as a player name below
            if (punishment != null) {
                String name = punishment.uuid;
                if (name == null) {
                    name = punishment.ip;
                }
                if (name == null) {
                    final CharSequence notFound = (CharSequence)Messages.noPunishment;
                    BaseCommand.chatSender.fail((Object)notFound);
                    throw null;
                }
                final EntryRecord entry = this.store.lookupPlayer(name);
                final CharSequence message = Marker2.withRecord(Marker2.withKey((CharSequence)Messages.punishmentInfo, punishment), entry);
                BaseCommand.chatSender.fail((Object)message);
                throw null;
            }
        }
        final EntryRecord entry = this.store.lookupPlayer(this.punishmentId);
        final PunishmentRecord punishment = CommandContext.findActive(commandContext, entry.getUuid(), entry.getIp(), ListKind.BAN, this.serverScope, false, 16, null);
        CharSequence message = Marker2.withRecord((CharSequence)Messages.noPunishment, entry);
        if (keys != null && punishment != null) {
            message = Marker2.withRecord(Marker2.withKey((CharSequence)Messages.punishmentInfo, punishment), entry);
        }
        BaseCommand.chatSender.fail((Object)message);
        throw null;
    }
    
    PunishmentLookup(final LookupCommand store, final String punishmentId, final String serverScope) {
        super(1);
        this.store = store;
        this.punishmentId = punishmentId;
        this.serverScope = serverScope;
    }

    private static TypeMismatchException wrap(final TypeMismatchException exception) {
        return exception;
    }
}
