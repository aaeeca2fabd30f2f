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
        return Unit.INSTANCE;
    }

    public final void applyDuration(CommandContext context)
    {
        EntryRecord data = sender.lookupPlayer(key);
        int[] keys = r.getKeys();
        // stays -1 when no duration argument is given
        double dstTime = -1.0;
        long srcTime = context.currentTime();
        label28:
        {
            try {
                if (keys != null && args.length != 2) break label28;
            } catch (TypeMismatchException e) {
                ErrorReporter.report();
                throw e;
            }
            String message = args[1];
            Double pickValue = StringsKt.parseDouble(BaseCommand.chatSender.getProvider().getPattern().matcher((CharSequence) message).replaceAll(""));
            if (keys != null && pickValue == null) {
                BaseCommand.chatSender.fail((Object) Messages.durationUsage);
                return;
            }
            String unitText = BaseCommand.chatSender.getFallbackProvider().getPattern().matcher((CharSequence) message).replaceAll("");
            DurationUnit scale;
            try {
                scale = keys != null ? DurationUnit.Companion.parse(unitText) : null;
            } catch (TypeMismatchException e) {
                ErrorReporter.report();
                throw e;
            }
            if (scale == null) {
                BaseCommand.chatSender.fail((Object) Messages.durationUsage);
                return;
            }
            dstTime = srcTime - scale.toMillis(pickValue);
        }
        ChatSender f = BaseCommand.chatSender;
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
                f.fail((Object) Messages.durationUsage);
                return;
            }
            context.update(data.getUuid(), (long) dstTime);
            f = BaseCommand.chatSender;
        }
        f.fail((Object) Marker2.withRecord((CharSequence) Messages.durationUpdated, data));
    }

    DurationTask(ExecuteHandler sender, String key, String... args)
    {
        super(1);
        this.sender = sender;
        this.key = key;
        this.args = args;
    }
}
