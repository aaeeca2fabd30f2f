/*
 * Runnable that sends a message to a command sender, choosing the target from FlowState. When the
 * flag is 0, it kicks the stored player with the notice and redirects the message to the kick
 * task's sender. Any other flag sends the message straight to the stored player.
 */
package welsara;

final class NotifyTask
implements Runnable {
    protected final transient KickTask kickTask;
    protected final transient CommandSender player;
    protected final transient DataService service;
    protected final transient String notice;
    protected final transient CharSequence message;
    protected static transient String padding = "";
    protected static transient String padding2 = "37271";

    @Override
    public final void run() {
        int flag = FlowState.current();
        CommandSender target = this.player;
        if (flag == 0) {
            // If the platform no longer lists the player, run returns early, so neither the kick
            // nor the message happens.
            if (!java.util.Arrays.asList(this.kickTask.platform.getPlayers()).contains(target)) {
                return;
            }
            this.player.kick(this.notice);
            target = this.kickTask.sender;
        }
        BaseCommand.chatSender.write(target, this.message);
    }

    NotifyTask(KickTask kickTask, CommandSender player, DataService dataService, String notice, CharSequence message) {
        this.kickTask = kickTask;
        this.player = player;
        this.service = dataService;
        this.notice = notice;
        this.message = message;
    }
}
