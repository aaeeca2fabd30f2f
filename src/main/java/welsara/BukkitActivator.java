package welsara;

/**
 * The Bukkit twin of Activator: registers the login and join listeners, and the AuthMe login
 * listener when AuthMe is there.
 */
@Order(build = 0)
final class BukkitActivator extends PluginBase {
    public BukkitActivator(Context owner) {
        super(owner);
    }

    @Override
    public final void initialize() {
        this.owner.registerListeners(new LoginListener(this.owner), new PlayerJoinListener(this.owner));
        this.owner.dispatch("fr.xephi.authme.events.LoginEvent", new LoginListener2(this.owner));
    }
}
