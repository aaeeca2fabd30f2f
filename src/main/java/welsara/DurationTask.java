package welsara;

final class DurationTask extends AbstractCommand implements ObjectTransformer
{
    protected final transient ExecuteHandler sender;
    protected final transient String key;
    protected final transient String[] args;

    @Override
    public final Object apply(Object sourceInput)
    {
        CommandContext context = (CommandContext) sourceInput;
        applyDuration(context);
        return Closer.INSTANCE;
    }

    public final void applyDuration(CommandContext context)
    {
        EntryRecord data = sender.find(key);
        int[] keys = StringDecoder2.getKeys();
        // stays -1 when no duration argument is given
        double dstTime = -1.0;
        long srcTime = context.getTime();
        label28:
        {
            try {
                if (keys != null && args.length != 2) break label28;
            } catch (TypeMismatchException e) {
                ErrorReporter.report();
                throw e;
            }
            String message = args[1];
            Double pickValue = StringUtils.parseDouble(BaseCommand.output.numberPattern().getPattern().matcher((CharSequence) message).replaceAll(""));
            if (keys != null && pickValue == null) {
                BaseCommand.output.respond((Object) Messages.durationUsage);
                return;
            }
            String unitText = BaseCommand.output.unitPattern().getPattern().matcher((CharSequence) message).replaceAll("");
            DurationUnit scale;
            try {
                scale = keys != null ? DurationUnit.Companion.parse(unitText) : null;
            } catch (TypeMismatchException e) {
                ErrorReporter.report();
                throw e;
            }
            if (scale == null) {
                BaseCommand.output.respond((Object) Messages.durationUsage);
                return;
            }
            dstTime = srcTime - scale.toMillis(pickValue);
        }
        BukkitSender f = BaseCommand.output;
        int tooManyArgs;
        try {
            tooManyArgs = args.length;
            if (keys != null) {
                tooManyArgs = tooManyArgs > 2 ? 1 : 0;
            }
        } catch (TypeMismatchException e) {
            ErrorReporter.report();
            throw e;
        }
        if (keys != null) {
            if (tooManyArgs != 0) {
                f.respond((Object) Messages.durationUsage);
                return;
            }
            context.update(data.getId(), (long) dstTime);
            f = BaseCommand.output;
        }
        f.respond((Object) Marker2.format((CharSequence) Messages.durationUpdated, data));
    }

    DurationTask(ExecuteHandler sender, String key, String... args)
    {
        super(1);
        this.sender = sender;
        this.key = key;
        this.args = args;
    }
}
