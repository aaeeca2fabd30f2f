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
        Object[] components = (Object[]) call(plugin, "getComponents");
        // Unlike the server, the proxy also has a DisconnectListener.
        assertArrayEquals(new String[]{"BungeeActivator", "BungeeCommandBus", "BungeeOnlinePlayers", "DataService", "Database", "DisconnectListener", "PeriodicTask", "Session", "ToggledPlayers"}, Hosts.simpleNames(components));
        assertEquals("BungeeCommandBus", call(plugin, "getCommandBus").getClass().getSimpleName());
        assertEquals(0, call(plugin, "getOnlineCount"));

        proxy.stop();
        assertEquals(false, call(plugin, "isReady"));
        assertNull(call(plugin, "getComponents"));
    }

    @Test
    void readsItsSettingsAtStart() throws Exception {
        StandInProxy proxy = new StandInProxy(Hosts.rootWithPlugin());
        proxy.start();
        try {
            Object plugin = proxy.getPluginManager().getPlugin("WelsaRa");
            Object session = call(plugin, "findComponent", Class.forName("welsara.Session", false, plugin.getClass().getClassLoader()));
            Object config = call(session, "getConfig");
            // These values are read from the settings at start.
            assertEquals(1, call(config, "getPoolMinSize"));
            assertEquals(10, call(config, "getPoolMaxSize"));
            assertEquals(30000L, call(config, "getConnectTimeoutMillis"));
            assertEquals(60000L, call(config, "getMaxLifetimeMillis"));
            // 36 is the length of a UUID in its usual dashed text form.
            assertEquals(36, ((String) call(config, "getServerUuid")).length());
        } finally {
            // Stopping in finally frees the proxy even after a failed assertion.
            proxy.stop();
        }
    }
}
