// Stand-in for the Bukkit API (not served by any registry): only the members this plugin calls.
package org.bukkit.plugin;

import java.util.logging.Logger;

import org.bukkit.Server;

public interface Plugin {
    Server getServer();

    String getName();

    Logger getLogger();

    boolean isEnabled();
}
