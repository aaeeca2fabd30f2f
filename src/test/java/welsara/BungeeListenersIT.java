package welsara;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static welsara.Hosts.call;

import java.util.UUID;
import net.md_5.bungee.api.event.ChatEvent;
import org.junit.jupiter.api.Test;

/** The proxy listeners the running plugin registered, driven by the stand-in proxy's logins, chat and quits. */
class BungeeListenersIT extends ProxyTest {
    /**
     * The event is fired at the plugin's listeners, and its cancelled flag shows whether the
     * message got through.
     */
    static boolean cancelled(String name, String message) {
        // Null for the receiver; only the sender and the message are needed here.
        return proxy.getPluginManager().callEvent(new ChatEvent(proxy.getPlayer(name), null, message)).isCancelled();
    }

    @Test
    void aBannedPlayerIsRefusedAtLogin() throws Exception {
        String uuid = UUID.randomUUID().toString();
        Hosts.job(plugin, context -> Hosts.punish(plugin, context, "BAN", uuid, null, 0L, "", false));
        proxy.console("login Banned " + uuid + " 127.0.0.3");
        // A refused login leaves no player by that name on the proxy.
        assertEquals(null, proxy.getPlayer("Banned"));
    }

    @Test
    void aPlayerWithoutABanIsLetInAndTheLoginIsRecorded() throws Exception {
        String uuid = UUID.randomUUID().toString();
        proxy.console("login Alice " + uuid + " 127.0.0.4");
        assertNotNull(proxy.getPlayer("Alice"));
        Object login = Hosts.recordedLogin(plugin, "Alice");
        assertNotNull(login);
        assertEquals(uuid, call(login, "getUuid"));
        assertEquals("127.0.0.4", call(login, "getIp"));
        proxy.console("quit Alice");
    }

    @Test
    void aMutedPlayersChatIsCancelledAndAnothersIsNot() throws Exception {
        String uuid = UUID.randomUUID().toString();
        Hosts.job(plugin, context -> Hosts.punish(plugin, context, "MUTE", uuid, null, 0L, "", false));
        proxy.console("login Muted " + uuid + " 127.0.0.5");
        proxy.console("login Talker " + UUID.randomUUID() + " 127.0.0.6");
        // Only the muted player is blocked; the other player on the same proxy is not.
        assertEquals(true, cancelled("Muted", "hello"));
        assertEquals(false, cancelled("Talker", "hello"));
        proxy.console("quit Muted");
        proxy.console("quit Talker");
    }

    @Test
    void underTheChatLockEveryonesChatIsCancelled() throws Exception {
        Object dataService = Hosts.component(plugin, "DataService");
        // The chat lock is the DataService field "active", set by reflection because nothing else
        // here exposes it.
        java.lang.reflect.Field lock = dataService.getClass().getDeclaredField("active");
        lock.setAccessible(true);
        proxy.console("login Dave " + UUID.randomUUID() + " 127.0.0.7");
        lock.set(dataService, true);
        try {
            assertEquals(true, cancelled("Dave", "hello"));
        } finally {
            // Reset in finally, or every later chat on the shared proxy would stay cancelled.
            lock.set(dataService, false);
            proxy.console("quit Dave");
        }
    }

    @Test
    void theOnlineListAndThePeakCountFollowLoginsAndDisconnects() throws Exception {
        proxy.console("login Bob " + UUID.randomUUID() + " 127.0.0.8");
        proxy.console("login Carol " + UUID.randomUUID() + " 127.0.0.9");
        assertEquals(2, call(plugin, "getOnlineCount"));
        assertArrayEquals(new String[]{"Bob", "Carol"}, BukkitListenersIT.names((Object[]) call(plugin, "getPlayers")));
        proxy.console("quit Bob");
        assertEquals(1, call(plugin, "getOnlineCount"));
        assertArrayEquals(new String[]{"Carol"}, BukkitListenersIT.names((Object[]) call(plugin, "getPlayers")));
        // The peak stays at two after Bob quits: it keeps the highest count, not the current one.
        assertEquals(2, call(Hosts.component(plugin, "Session"), "getMaxCount"));
        proxy.console("quit Carol");
    }
}
