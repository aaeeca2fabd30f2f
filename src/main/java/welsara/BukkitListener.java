package welsara;

import org.bukkit.event.Listener;

@Order(build = 0)
interface BukkitListener
extends HostListener,
Listener {
    public static final boolean started = BukkitListener.start();

    public static boolean start() {
        Object o = null;
        return true;
    }
}
