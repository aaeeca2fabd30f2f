// Stand-in for the Bukkit API (not served by any registry): only the members this plugin and the stand-in server call.
package org.bukkit.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.plugin.Plugin;

/**
 * Unlike Bukkit, one list serves every event type.
 */
public class HandlerList {
    /** Every registered handler as {Plugin, Listener, Method}, in the order registered (filled by PluginManager.registerEvents). */
    public static final List<Object[]> HANDLERS = new CopyOnWriteArrayList<>();

    public static void unregisterAll(Plugin plugin) {
        HANDLERS.removeIf(handler -> handler[0] == plugin);
    }

    public static void unregisterAll(Listener listener) {
        HANDLERS.removeIf(handler -> handler[1] == listener);
    }
}
