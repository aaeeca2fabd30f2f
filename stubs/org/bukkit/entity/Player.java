// Stand-in for the Bukkit API (not served by any registry): only the members this plugin calls.
package org.bukkit.entity;

import java.net.InetSocketAddress;

import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender, OfflinePlayer {
    InetSocketAddress getAddress();

    void kickPlayer(String message);
}
