package welsara;

import java.net.InetSocketAddress;

import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.connection.PendingConnection;
import net.md_5.bungee.api.event.LoginEvent;
import net.md_5.bungee.event.EventHandler;
import net.md_5.bungee.event.EventPriority;

/**
 * The proxy's login listener (the twin of LoginListener on Bukkit): it holds the login open while
 * the player's active ban is looked up on the database's executor, refuses a banned player with
 * the ban's text, and records the login of the others.
 */
public final class BungeeLoginListener implements BungeeListener {
    private final transient Context context;
    private final transient DataService dataService;
    private final transient Database database;

    BungeeLoginListener(Context context) {
        this.context = context;
        this.dataService = (DataService) context.findComponent(DataService.class);
        this.database = (Database) context.findComponent(Database.class);
    }

    /**
     * LOW runs before NORMAL and later priorities, so handlers that run after this one already see
     * a cancelled ban.
     */
    @EventHandler(priority = EventPriority.LOW)
    public final void onLogin(final LoginEvent event) {
        // A login that another listener has already refused is neither checked nor recorded.
        if (event.isCancelled()) {
            return;
        }
        // Connection details are read on the event thread, before the work moves to the database
        // executor.
        final PendingConnection connection = event.getConnection();
        final String name = connection.getName();
        final String uuid = connection.getUniqueId().toString();
        final String ip = ((InetSocketAddress) connection.getSocketAddress()).getAddress().getHostAddress();
        // The login is held open before the submit, and completeAsync in the finally releases it
        // even if the check throws.
        BungeeAsyncEvents.registerAsync(event, this.context);
        this.database.submit(() -> {
            try {
                this.database.run(value -> this.check(event, name, uuid, ip, (CommandContext) value));
            } finally {
                BungeeAsyncEvents.completeAsync(event, this.context);
            }
        });
    }

    private final Object check(LoginEvent event, String name, String uuid, String ip, CommandContext context) {
        PunishmentRecord ban = this.dataService.findBan(context, uuid, ip);
        // Null means no active ban, and only those logins are recorded.
        if (ban == null) {
            this.dataService.recordLogin(name, uuid, ip);
            return Unit.INSTANCE;
        }
        event.setCancelled(true);
        // The refusal text comes from the ban record and is converted from legacy colour codes.
        event.setReason(TextComponent.fromLegacy(this.dataService.createRecord(ban, name, ip, uuid, context.currentTime(), context).toString()));
        return Unit.INSTANCE;
    }
}
