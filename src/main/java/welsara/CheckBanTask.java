/*
 * Checks whether a target is banned in a given scope, running as a task on the database component.
 * apply casts its input to CommandContext and calls execute. If keys are available and the target
 * is numeric, execute first treats the target as a punishment key. Otherwise it treats the target
 * as a player name and looks for an active ban. Every path ends with a chatSender.fail call
 * followed by a throw.
 */
package welsara;

final class CheckBanTask extends Lambda implements ObjectTransformer
{
    protected final transient CheckBanCommand command;
    protected final transient String target;
    protected final transient String scope;

    @Override
    public final Object apply(final Object input) {
        this.execute((CommandContext)input);
        return Unit.INSTANCE;
    }
    
    public final void execute(final CommandContext context) {
        // When keys is null, the numeric-key lookup and the punishment details are both skipped.
        final int[] keys = PunishmentListSender.getKeys();
        boolean numericId;
        try {
            // For example, "42" takes the key path, while "Steve" goes straight to the player
            // lookup.
            numericId = keys != null && StringsKt.isNumeric(this.target);
        }
        catch (TypeMismatchException ex) {
            ErrorReporter.report();
            // After reporting, the same exception is rethrown.
            throw wrap(ex);
        }
        if (numericId) {
            final PunishmentRecord punishment = context.findByKey(this.target, ListKind.BAN, this.scope);
            // an id without a punishment is looked up as a player name below
            if (punishment != null) {
                // The UUID is preferred, and the IP is only used when no UUID is stored.
                String name = punishment.uuid;
                if (name == null) {
                    name = punishment.ip;
                }
                if (name == null) {
                    BaseCommand.chatSender.fail(Messages.noPunishment);
                    throw null;
                }
                final EntryRecord entry = this.command.lookupPlayer(name);
                BaseCommand.chatSender.fail(MessagePlaceholders.withRecord(MessagePlaceholders.withKey(Messages.punishmentInfo, punishment), entry));
                throw null;
            }
        }
        final EntryRecord entry = this.command.lookupPlayer(this.target);
        final PunishmentRecord punishment = CommandContext.findActive(context, entry.getUuid(), entry.getIp(), ListKind.BAN, this.scope, false, 16, null);
        // The default message fills the player's placeholders into noPunishment. It is replaced
        // only when keys exist and an active ban was found.
        CharSequence message = MessagePlaceholders.withRecord(Messages.noPunishment, entry);
        if (keys != null && punishment != null) {
            message = MessagePlaceholders.withRecord(MessagePlaceholders.withKey(Messages.punishmentInfo, punishment), entry);
        }
        BaseCommand.chatSender.fail(message);
        throw null;
    }
    
    CheckBanTask(final CheckBanCommand command, final String target, final String scope) {
        super(1);
        this.command = command;
        this.target = target;
        this.scope = scope;
    }

    /**
     * Returns its argument unchanged.
     */
    private static TypeMismatchException wrap(final TypeMismatchException exception) {
        return exception;
    }
}
