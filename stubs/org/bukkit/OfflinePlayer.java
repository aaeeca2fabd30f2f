// Stand-in for the Bukkit API (not served by any registry): only the members this plugin calls.
package org.bukkit;

import java.util.UUID;

public interface OfflinePlayer {
    UUID getUniqueId();
}
