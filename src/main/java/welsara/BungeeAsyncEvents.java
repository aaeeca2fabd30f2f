package welsara;

import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.event.AsyncEvent;
import net.md_5.bungee.api.plugin.Plugin;

final class BungeeAsyncEvents {

    private static transient boolean enabled;
    private static transient int[] ids;
    protected static transient String unusedText;

    static {
        unusedText = "";
    }

    public static final ProxyServer getProxy(Context ctx) {
        return PluginAccess.instance.getPlugin(ctx).getProxy();
    }

    public static final boolean isEnabled() {
        return enabled;
    }

    public static final void setEnabled(boolean e) {
        enabled = e;
    }

    /**
     * BungeeCord holds an async event until every registered intent is completed. Each
     * registerAsync needs exactly one completeAsync with the same plugin.
     */
    public static final void registerAsync(AsyncEvent<?> event, Context ctx) {
        event.registerIntent((Plugin) PluginAccess.instance.getPlugin(ctx));
    }

    public static final void completeAsync(AsyncEvent<?> event, Context ctx) {
        event.completeIntent((Plugin) PluginAccess.instance.getPlugin(ctx));
    }

    public static final void setIds(int... newIds) {
        BungeeAsyncEvents.ids = newIds;
    }

    public static final int[] getIds() {
        return ids;
    }

    static {
        // Static blocks run in order, so this follows the first: ids gets three zero slots and
        // enabled starts true.
        ids = new int[3];
        enabled = true;
    }

}
