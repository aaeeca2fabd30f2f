package welsara;

final class NotifyTask
implements Runnable {
    protected final transient KickTask plugin;
    protected final transient CommandSender sender;
    protected final transient DataService service;
    protected final transient String name;
    protected final transient CharSequence message;
    protected static transient String padding = "";
    protected static transient String padding2 = "37271";

    @Override
    public final void run() {
        int flag = FlowState.current();
        CommandSender target = this.sender;
        if (flag == 0) {
            if (!java.util.Arrays.asList(this.plugin.platform.getPlayers()).contains(target)) {
                return;
            }
            this.sender.kick(this.name);
            target = this.plugin.sender;
        }
        BaseCommand.chatSender.write(target, this.message);
    }

    NotifyTask(KickTask punishmentCommand, CommandSender recipient, DataService dataService, String name, CharSequence message) {
        this.plugin = punishmentCommand;
        this.sender = recipient;
        this.service = dataService;
        this.name = name;
        this.message = message;
    }
}
