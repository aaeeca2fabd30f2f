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
        Object[] components = (Object[]) call(plugin, "getComponents");
        // The whole set is compared, so a component added to or dropped from the start-up must be
        // listed here.
        assertArrayEquals(new String[]{"BukkitActivator", "BukkitCommandBus", "BukkitOnlinePlayers", "DataService", "Database", "PeriodicTask", "Session", "ToggledPlayers"}, Hosts.simpleNames(components));
        Object bus = call(plugin, "getCommandBus");
        assertEquals("BukkitCommandBus", bus.getClass().getSimpleName());
        assertSame(bus, call(plugin, "findComponent", bus.getClass()));
        // No player has logged in yet, so the count starts at zero.
        assertEquals(0, call(plugin, "getOnlineCount"));

        server.stop();
        // After stop the plugin is neither ready nor still disabling, and it drops its components.
        assertEquals(false, call(plugin, "isReady"));
        assertEquals(false, call(plugin, "isDisabling"));
        assertNull(call(plugin, "getComponents"));
    }

    @Test
    void aRepeatingTaskRunsOnTheMainThreadAndAnAsyncOneOffIt() throws Exception {
        StandInServer server = new StandInServer(Hosts.rootWithPlugin());
        server.start();
        try {
            Object plugin = server.getPlugin("WelsaRa");
            LinkedBlockingQueue<String> sync = new LinkedBlockingQueue<>();
            LinkedBlockingQueue<String> async = new LinkedBlockingQueue<>();
            // The first run has no delay, so the polls below need not wait a full period.
            call(plugin, "runRepeating", (Runnable) () -> sync.add(Thread.currentThread().getName()), 0L, 20L);
            call(plugin, "runAsyncRepeating", (Runnable) () -> async.add(Thread.currentThread().getName()), 0L, 20L);
            // Poll returns null after ten seconds, so a task that never runs fails here instead of
            // hanging.
            assertEquals("Server thread", sync.poll(10, TimeUnit.SECONDS));
            String asyncThread = async.poll(10, TimeUnit.SECONDS);
            assertNotNull(asyncThread);
            assertNotEquals("Server thread", asyncThread);
        } finally {
            server.stop();
        }
    }
}
