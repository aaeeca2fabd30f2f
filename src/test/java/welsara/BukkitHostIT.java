package welsara;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static welsara.Hosts.call;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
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
        assertArrayEquals(new String[]{"AbstractCommand2", "BukkitActivator", "CachedPlayerSource", "DataService", "Database", "PeriodicTask", "Session", "ToggledPlayers"}, Hosts.simpleNames(components));
        Object bus = call(plugin, "getEventBus");
        assertEquals("AbstractCommand2", bus.getClass().getSimpleName());
        assertSame(bus, call(plugin, "findCommand", bus.getClass()));
        assertEquals(0, call(plugin, "getPriority"));

        server.stop();
        assertEquals(false, call(plugin, "isReady"));
        assertEquals(false, call(plugin, "isConnected"));
        assertNull(call(plugin, "getAllCommands"));
    }

    @Test
    void aRepeatingTaskRunsOnTheMainThreadAndAnAsyncOneOffIt() throws Exception {
        StandInServer server = new StandInServer(Hosts.rootWithPlugin());
        server.start();
        try {
            Object plugin = server.getPlugin("WelsaRa");
            LinkedBlockingQueue<String> sync = new LinkedBlockingQueue<>();
            LinkedBlockingQueue<String> async = new LinkedBlockingQueue<>();
            call(plugin, "runRepeating", (Runnable) () -> sync.add(Thread.currentThread().getName()), 0L, 20L);
            call(plugin, "runAsyncRepeating", (Runnable) () -> async.add(Thread.currentThread().getName()), 0L, 20L);
            assertEquals("Server thread", sync.poll(10, TimeUnit.SECONDS));
            String asyncThread = async.poll(10, TimeUnit.SECONDS);
            assertNotNull(asyncThread);
            assertNotEquals("Server thread", asyncThread);
        } finally {
            server.stop();
        }
    }
}
