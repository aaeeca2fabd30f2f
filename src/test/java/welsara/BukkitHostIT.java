package welsara;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static welsara.Hosts.call;

import org.junit.jupiter.api.Test;
import standin.StandInServer;

class BukkitHostIT {
    @Test
    void startsAndStopsOnTheServer() throws Exception {
        StandInServer server = new StandInServer(Hosts.rootWithPlugin());
        server.start();
        Object plugin = server.getPlugin("WelsaRa");
        assertEquals("welsara.BukkitPlugin", plugin.getClass().getName());
        assertEquals(true, call(plugin, "isReady"));
        Object[] components = (Object[]) call(plugin, "getAllCommands");
        assertArrayEquals(new String[]{"AbstractCommand2", "BukkitActivator", "CachedPlayerSource", "DataService", "Database", "PeriodicTask", "ProviderHolder", "Session"}, Hosts.simpleNames(components));
        Object bus = call(plugin, "getEventBus");
        assertEquals("AbstractCommand2", bus.getClass().getSimpleName());
        assertSame(bus, call(plugin, "findCommand", bus.getClass()));
        assertEquals(0, call(plugin, "getPriority"));

        server.stop();
        assertEquals(false, call(plugin, "isReady"));
        assertEquals(false, call(plugin, "isConnected"));
        assertNull(call(plugin, "getAllCommands"));
    }
}
