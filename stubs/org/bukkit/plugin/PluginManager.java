// Stand-in for the Bukkit API (not served by any registry): only the members this plugin and the stand-in server call.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;

public class PluginManager {
    /** Registers every @EventHandler method of the listener: public ones, inherited ones and the class's own. */
    public void registerEvents(Listener listener, Plugin plugin) {
        Set<Method> methods = new LinkedHashSet<>(Arrays.asList(listener.getClass().getMethods()));
        methods.addAll(Arrays.asList(listener.getClass().getDeclaredMethods()));
        for (Method method : methods) {
            if (method.isAnnotationPresent(EventHandler.class) && !method.isBridge() && method.getParameterCount() == 1
                    && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                method.setAccessible(true);
                HandlerList.HANDLERS.add(new Object[] {plugin, listener, method});
            }
        }
    }

    /** Calls the handlers of the event's type from LOWEST to MONITOR; a failing handler is logged and the others still run. */
    public void callEvent(Event event) {
        List<Object[]> handlers = new ArrayList<>(HandlerList.HANDLERS);
        handlers.sort(Comparator.comparingInt(h -> ((Method) h[2]).getAnnotation(EventHandler.class).priority().ordinal()));
        // Unlike Bukkit, handlers of disabled plugins still run here.
        for (Object[] handler : handlers) {
            Plugin plugin = (Plugin) handler[0];
            Method method = (Method) handler[2];
            if (!method.getParameterTypes()[0].isInstance(event) || method.getAnnotation(EventHandler.class).ignoreCancelled()
                    && event instanceof Cancellable && ((Cancellable) event).isCancelled()) {
                continue;
            }
            try {
                method.invoke(handler[1], event);
            }
            catch (InvocationTargetException | IllegalAccessException e) {
                plugin.getLogger().log(Level.SEVERE, "Could not pass event " + event.getClass().getSimpleName() + " to " + plugin.getName(),
                        e instanceof InvocationTargetException ? e.getCause() : e);
            }
        }
    }
}
