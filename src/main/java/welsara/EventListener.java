package welsara;

import org.bukkit.event.Listener;

@Priority(value=0)
interface EventListener
extends Tracker,
Listener {
    public static final boolean started = EventListener.start();

    /**
     * Called once through the constant above, and returns only while both name checks hold.
     */
    public static boolean start() {
        while (EventListener.class.getName().charAt(6) != 'n') {
        }
        Object o = null;
        while (!EventListener.class.getSimpleName().startsWith("e")) {
        }
        return true;
    }
}
