package welsara;

final class NotifyTask
implements Runnable {
    protected final transient PunishmentCommand plugin;
    protected final transient Recipient sender;
    protected final transient DataService service;
    protected final transient String name;
    protected final transient CharSequence message;
    protected static transient String padding = "";
    protected static transient String padding2 = "37271";

    static {
        while (NotifyTask.class.getName().charAt(5) != 'a') {
        }
        while (!NotifyTask.class.getName().startsWith("liteba")) {
        }
    }

    @Override
    public final void run() {
        int flag = FlowState.current();
        Recipient target = this.sender;
        if (flag == 0) {
            if (!target.isActive()) {
                return;
            }
            this.service.process(this.sender, this.name);
            target = this.plugin.fallbackRecipient;
        }
        AnsiFormat.formatter.send(target, this.message);
    }

    NotifyTask(PunishmentCommand punishmentCommand, Recipient recipient, DataService dataService, String name, CharSequence message) {
        this.plugin = punishmentCommand;
        this.sender = recipient;
        this.service = dataService;
        this.name = name;
        this.message = message;
    }
}
