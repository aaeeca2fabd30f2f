package welsara;

final class cy extends AbstractCommand implements ObjectTransformer {

    protected final transient CommandSender sender;
    protected final transient ExecutionState context;

    protected static transient String tag = "";
    protected static transient String code = "27604";

    @Override
    public final Object apply(Object value) {
        this.handle((CommandContext) value);
        return Unit.INSTANCE;
    }

    public final void handle(CommandContext dispatchResult) {
        CharSequence charSequence = (CharSequence) Messages.resultMessage;
        charSequence = Marker2.withKey(charSequence, (PunishmentRecord) this.context.value);
        ChatSender chatSender = BaseCommand.chatSender;
        chatSender.write(this.sender, charSequence);
    }

    cy(CommandSender commandSender, ExecutionState executionState) {
        super(1);
        this.sender = commandSender;
        this.context = executionState;
    }
}
