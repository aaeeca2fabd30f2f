// Stand-in for the Bukkit API (not served by any registry): only the members this plugin calls.
package org.bukkit.event;

/** In the order the handlers run. */
public enum EventPriority {
    /**
     * Unlike Bukkit, there is no LOWEST, HIGH or HIGHEST.
     */
    LOW, NORMAL, MONITOR
}
