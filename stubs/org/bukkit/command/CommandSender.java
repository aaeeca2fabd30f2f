// Stand-in for the Bukkit API (not served by any registry): only the members this plugin calls.
package org.bukkit.command;

public interface CommandSender {
    String getName();

    void sendMessage(String message);

    boolean hasPermission(String name);
}
