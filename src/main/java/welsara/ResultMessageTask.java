/*
 * A one-argument callback. When it is applied to a command context, it sends the stored sender the
 * result message with placeholders filled from the punishment record that the shared reference
 * holds at that moment, then returns Unit.
 */
package welsara;

final class ResultMessageTask extends Lambda implements ObjectTransformer {

    protected final transient CommandSender sender;
    protected final transient ObjectRef result;

    protected static transient String tag = "";
    protected static transient String code = "27604";

    @Override
    public final Object apply(Object value) {
        this.handle((CommandContext) value);
        return Unit.INSTANCE;
    }

    public final void handle(CommandContext context) {
        BaseCommand.chatSender.write(this.sender, MessagePlaceholders.withKey(Messages.resultMessage, (PunishmentRecord) this.result.value));
    }

    ResultMessageTask(CommandSender sender, ObjectRef result) {
        super(1);
        this.sender = sender;
        this.result = result;
    }
}
