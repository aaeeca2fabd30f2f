package welsara;

import net.md_5.bungee.api.plugin.Plugin;

/**
 * Reaches the BungeeCord plugin behind the context: on the proxy the context is the plugin.
 */
final class PluginAccess {
    static final PluginAccess instance = new PluginAccess();

    private PluginAccess() {
    }

    public final Plugin getPlugin(Context context) {
        // Throws ClassCastException unless the context is a BungeeCord plugin.
        return (Plugin) context;
    }
}
