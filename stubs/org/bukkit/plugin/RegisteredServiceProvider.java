// Stand-in for the Bukkit API (not served by any registry): only the members this plugin calls.
package org.bukkit.plugin;

public interface RegisteredServiceProvider<T> {
    T getProvider();
}
