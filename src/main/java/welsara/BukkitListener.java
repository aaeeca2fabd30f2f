/*
 * Interface joining the host listener type with Bukkit's Listener; its constant evaluates start(),
 * which returns true.
 */
package welsara;

import org.bukkit.event.Listener;

@RunsOn(host = 0)
interface BukkitListener
extends HostListener,
Listener {
    public static final boolean started = BukkitListener.start();

    public static boolean start() {
        return true;
    }
}
