// Stand-in for the Bukkit API (not served by any registry): only the members this plugin and the stand-in server call.
package org.bukkit.event;

public interface Cancellable {
    boolean isCancelled();
}
