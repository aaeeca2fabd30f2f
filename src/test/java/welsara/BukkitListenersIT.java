package welsara;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static welsara.Hosts.call;

import java.util.UUID;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.StandInServer;

/** The Bukkit listeners the running plugin registered, driven by the stand-in server's logins and quits. */
class BukkitListenersIT {
    /**
     * One server and plugin serve every test here, so each test uses its own name and address and
     * quits its players.
     */
    static StandInServer server;
    static Object plugin;

    @BeforeAll
    static void start() throws Exception {
        server = new StandInServer(Hosts.rootWithPlugin());
        server.start();
        plugin = server.getPlugin("WelsaRa");
    }

    @AfterAll
    static void stop() {
        server.stop();
    }

    static boolean online(String name) {
        return server.getOnlinePlayers().stream().anyMatch(player -> ((Player) player).getName().equals(name));
    }

    @Test
    void aBannedPlayerIsRefusedAtPreLogin() throws Exception {
        String uuid = UUID.randomUUID().toString();
        // The ban is stored before the login: no end (0) and a blank scope, so it holds on every
        // server.
        Hosts.job(plugin, context -> Hosts.punish(plugin, context, "BAN", uuid, null, 0L, "", false));
        server.console("login Banned " + uuid + " 127.0.0.3");
        // A refused pre-login means the player never joins the online list.
        assertEquals(false, online("Banned"));
    }

    @Test
    void aPlayerWithoutABanIsLetInAndTheLoginIsRecorded() throws Exception {
        String uuid = UUID.randomUUID().toString();
        server.console("login Alice " + uuid + " 127.0.0.4");
        assertEquals(true, online("Alice"));
        Object login = Hosts.recordedLogin(plugin, "Alice");
        assertNotNull(login);
        assertEquals(uuid, call(login, "getUuid"));
        assertEquals("127.0.0.4", call(login, "getIp"));
        server.console("quit Alice");
    }

    @Test
    void aNameOverSixteenCharactersIsRefused() throws Exception {
        // The name is seventeen characters, one over the limit.
        server.console("login SeventeenCharName " + UUID.randomUUID() + " 127.0.0.5");
        assertEquals(false, online("SeventeenCharName"));
    }

    @Test
    void theOnlineListAndCountFollowJoinsAndQuits() throws Exception {
        server.console("login Bob " + UUID.randomUUID() + " 127.0.0.6");
        server.console("login Carol " + UUID.randomUUID() + " 127.0.0.7");
        // Exact counts hold only because the other tests quit their players.
        assertEquals(2, call(plugin, "getOnlineCount"));
        assertArrayEquals(new String[]{"Bob", "Carol"}, names((Object[]) call(plugin, "getPlayers")));
        server.console("quit Bob");
        assertEquals(1, call(plugin, "getOnlineCount"));
        assertArrayEquals(new String[]{"Carol"}, names((Object[]) call(plugin, "getPlayers")));
        server.console("quit Carol");
    }

    static String[] names(Object[] senders) throws Exception {
        String[] names = new String[senders.length];
        for (int i = 0; i < senders.length; i++) {
            names[i] = (String) call(senders[i], "getName");
        }
        // Sorted, so the order of the online list does not matter.
        java.util.Arrays.sort(names);
        return names;
    }
}
