package welsara;

import net.md_5.bungee.api.plugin.Listener;

/**
 * A listener the BungeeCord host registers (the twin of BukkitListener on Bukkit).
 */
@RunsOn(host = 1)
interface BungeeListener extends HostListener, Listener {
}
