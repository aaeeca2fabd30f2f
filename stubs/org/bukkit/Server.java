// Stand-in for the Bukkit API (not served by any registry): only the members this plugin calls.
package org.bukkit;

import java.util.Collection;
import java.util.UUID;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {
    BukkitScheduler getScheduler();

    ConsoleCommandSender getConsoleSender();

    PluginManager getPluginManager();

    Collection<? extends Player> getOnlinePlayers();

    ServicesManager getServicesManager();

    OfflinePlayer getOfflinePlayer(UUID id);
}
