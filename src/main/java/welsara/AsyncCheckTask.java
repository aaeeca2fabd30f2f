package welsara;

import java.util.UUID;

import org.bukkit.event.player.AsyncPlayerPreLoginEvent;

/**
 * The pre-login check: refuses the login when the player has an active ban on this server, or
 * else when the country check refuses the address (the refusal tells the country).
 */
final class AsyncCheckTask extends Lambda implements ObjectTransformer {
    private final transient LoginListener listener;
    private final transient UUID uuid;
    private final transient Session session;
    private final transient String ip;
    private final transient String name;
    private final transient AsyncPlayerPreLoginEvent event;
    private final transient WelsaRaConfig config;
    private final transient DataService dataService;

    AsyncCheckTask(LoginListener listener, UUID uuid, Session session, String ip, String name, AsyncPlayerPreLoginEvent event,
            WelsaRaConfig config, DataService dataService) {
        super(1);
        this.listener = listener;
        this.uuid = uuid;
        this.session = session;
        this.ip = ip;
        this.name = name;
        this.event = event;
        this.config = config;
        this.dataService = dataService;
    }

    @Override
    public final Object apply(Object value) {
        // value must be a CommandContext; anything else throws ClassCastException.
        CommandContext context = (CommandContext) value;
        // A found ban takes precedence, and then the country check never runs.
        PunishmentRecord ban = this.dataService.findBan(context, this.uuid.toString(), this.ip);
        if (ban != null) {
            LoginListener.callRefuseLogin(this.listener, this.event, this.ip, this.name, this.uuid.toString(), ban, context);
        } else {
            String country = this.dataService.findRefusedCountry(this.ip);
            if (country != null) {
                // The country refusal is applied only when no ban matched this uuid or address.
                MessageSender.denyLogin(MessageSender.INSTANCE, this.event, country, null, false, "", 12, null);
            }
        }
        // Returns Unit whatever the outcome, because the refusal is applied to the event, not
        // returned.
        return Unit.INSTANCE;
    }
}
