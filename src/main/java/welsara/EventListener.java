package welsara;

import org.bukkit.event.Listener;

@Order(build = 0)
interface EventListener
extends Tracker,
Listener {
    public static final boolean started = EventListener.start();

    public static boolean start() {
        Object o = null;
        return true;
    }
}
