package welsara;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static welsara.Hosts.call;

import org.junit.jupiter.api.Test;
import standin.StandInProxy;

class BungeeHostIT {
    @Test
    void startsAndStopsOnTheProxy() throws Exception {
        StandInProxy proxy = new StandInProxy(Hosts.rootWithPlugin());
        proxy.start();
        Object plugin = proxy.getPluginManager().getPlugin("WelsaRa");
        assertEquals("welsara.WelsaRaPlugin", plugin.getClass().getName());
        assertEquals(true, call(plugin, "isReady"));
        Object[] components = (Object[]) call(plugin, "getAllCommands");
        assertArrayEquals(new String[]{"BungeeOnlinePlayers", "ListenerRegistrar"}, Hosts.simpleNames(components));
        assertEquals("ListenerRegistrar", call(plugin, "getEventBus").getClass().getSimpleName());
        assertEquals(0, call(plugin, "getPriority"));

        proxy.stop();
        assertEquals(false, call(plugin, "isReady"));
        assertNull(call(plugin, "getAllCommands"));
    }
}
