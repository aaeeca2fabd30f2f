package welsara;

/**
 * The Bukkit twin of BungeeActivator: registers the login and join listeners, and the AuthMe login
 * listener when AuthMe is there; with the Vault hook on and Vault there, it keeps Vault's permission
 * provider from the server's services in DataService.
 */
@RunsOn(host = 0)
final class BukkitActivator extends PluginBase {
    public BukkitActivator(Context owner) {
        super(owner);
    }

    @Override
    public final void initialize() {
        this.owner.registerListeners(new LoginListener(this.owner), new PlayerJoinListener(this.owner));
        // The AuthMe listener is registered only through the check for the named event class.
        this.owner.registerIfPresent("fr.xephi.authme.events.LoginEvent", new AuthMeLoginListener(this.owner));
        Session session = (Session) this.owner.findComponent(Session.class);
        // The session is initialized after the listeners are registered and before its config is
        // read.
        session.initialize();
        // The && short-circuits, so Permission.class is evaluated only after Vault's class is
        // found by name.
        if (session.getConfig().isEnabled() && PlayerResolver.Companion.isPresent("net.milkbowl.vault.permission.Permission")) {
            ((DataService) this.owner.findComponent(DataService.class)).permissionProvider = VaultPermissionHook.INSTANCE
                    .getServiceProvider(this.owner, net.milkbowl.vault.permission.Permission.class);
        }
    }
}
