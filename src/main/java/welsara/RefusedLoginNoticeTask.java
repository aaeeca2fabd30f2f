package welsara;

/**
 * After a refused login: tells the staff that the punished player tried to join.
 */
final class RefusedLoginNoticeTask extends Lambda implements ObjectTransformer {
    private final transient LoginListener listener;
    private final transient PunishmentRecord record;
    private final transient String name;
    private final transient String ip;
    private final transient String uuid;

    RefusedLoginNoticeTask(LoginListener listener, PunishmentRecord record, String name, String ip, String uuid) {
        super(1);
        this.listener = listener;
        this.record = record;
        this.name = name;
        this.ip = ip;
        this.uuid = uuid;
    }

    @Override
    public final Object apply(Object value) {
        CommandContext context = (CommandContext) value;
        DataService dataService = this.listener.getDataService();
        // The notice record is built from the stored punishment and the joining player's name, IP
        // and UUID, stamped with context.currentTime().
        dataService.broadcast("", dataService.createRecord(this.record, this.name, this.ip, this.uuid, context.currentTime(), context), true);
        return Unit.INSTANCE;
    }
}
