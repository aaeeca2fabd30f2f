package welsara;

/**
 * Deletes a player's records from a point in time on, then reports back; it is the one-argument
 * function handed to Database.submit.
 */
final class PruneTask extends Lambda implements ObjectTransformer
{
    protected final transient PruneCommand command;
    protected final transient String target;
    protected final transient String[] args;

    @Override
    public final Object apply(Object input)
    {
        CommandContext context = (CommandContext) input;
        prune(context);
        return Unit.INSTANCE;
    }

    public final void prune(CommandContext context)
    {
        EntryRecord player = command.lookupPlayer(target);
        int[] keys = PunishmentListSender.getKeys();
        // stays -1 when no duration argument is given
        double since = -1.0;
        long now = context.currentTime();
        parseDuration:
        {
            try {
                // Only a second argument is read as a duration; with keys set and any other
                // argument count, since stays -1.
                if (keys != null && args.length != 2) break parseDuration;
            } catch (TypeMismatchException e) {
                ErrorReporter.report();
                throw e;
            }
            String duration = args[1];
            // The number is what is left after the provider's pattern is stripped, and the unit is
            // what is left after the fallback pattern is stripped.
            Double amount = StringsKt.parseDouble(BaseCommand.chatSender.getProvider().getPattern().matcher(duration).replaceAll(""));
            if (keys != null && amount == null) {
                BaseCommand.chatSender.fail(Messages.durationUsage);
                return;
            }
            String unitText = BaseCommand.chatSender.getFallbackProvider().getPattern().matcher(duration).replaceAll("");
            DurationUnit unit;
            try {
                unit = keys != null ? DurationUnit.Companion.parse(unitText) : null;
            } catch (TypeMismatchException e) {
                ErrorReporter.report();
                throw e;
            }
            if (unit == null) {
                BaseCommand.chatSender.fail(Messages.durationUsage);
                return;
            }
            // Example: if unit.toMillis(amount) gives 7,200,000, since is now minus two hours.
            since = now - unit.toMillis(amount);
        }
        ChatSender chatSender = BaseCommand.chatSender;
        int tooManyArgs;
        try {
            tooManyArgs = args.length;
            if (keys != null) {
                // More than two arguments turns into a usage message, and nothing is deleted.
                tooManyArgs = tooManyArgs > 2 ? 1 : 0;
            }
        } catch (TypeMismatchException e) {
            ErrorReporter.report();
            throw e;
        }
        if (keys != null) {
            if (tooManyArgs != 0) {
                chatSender.fail(Messages.durationUsage);
                return;
            }
            // With no duration given, -1 is passed as the start.
            context.deleteSince(player.getUuid(), (long) since);
            chatSender = BaseCommand.chatSender;
        }
        chatSender.fail(MessagePlaceholders.withRecord(Messages.durationUpdated, player));
    }

    PruneTask(PruneCommand command, String target, String... args)
    {
        super(1);
        this.command = command;
        this.target = target;
        this.args = args;
    }
}
