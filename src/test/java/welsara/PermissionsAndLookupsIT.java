package welsara;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static welsara.Hosts.call;

import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.StandInServer;

/**
 * On the stand-in server: the Vault checks through the provider the running plugin found at start,
 * the country check at pre-login, and the profile lookups as far as their hidden addresses let them go.
 */
class PermissionsAndLookupsIT {
    /**
     * Shared by every test in the class: one server runs for all of them, so a setting left
     * changed leaks into the next test.
     */
    static StandInServer server;
    static Object plugin;
    static Object session;
    static Object hook;

    @BeforeAll
    static void start() throws Exception {
        server = new StandInServer(Hosts.rootWithPlugin());
        server.start();
        plugin = server.getPlugin("WelsaRa");
        session = Hosts.component(plugin, "Session");
        hook = staticField("VaultPermissionHook", "INSTANCE");
    }

    @AfterAll
    static void stop() {
        server.stop();
    }

    static Object staticField(String type, String name) throws Exception {
        Field field = Hosts.type(plugin, type).getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    /** Sets a setting of the running plugin (their keys are hidden, so no file sets them) and returns the old value. */
    static Object setting(String name, Object value) throws Exception {
        Object config = call(session, "getConfig");
        Field field = config.getClass().getDeclaredField(name);
        field.setAccessible(true);
        Object old = field.get(config);
        field.set(config, value);
        return old;
    }

    static boolean hasPermission(UUID player, String node) throws Exception {
        Object provider = Hosts.field(Hosts.component(plugin, "DataService"), "permissionProvider");
        return (Boolean) call(hook, "hasPermission", plugin, "Server", player, node, provider, session);
    }

    @Test
    void theProviderIsFoundAtStartAndANodeIsCheckedThroughIt() throws Exception {
        Object provider = Hosts.field(Hosts.component(plugin, "DataService"), "permissionProvider");
        // The plugin must keep the very provider registered with the services manager, not a copy.
        assertSame(Bukkit.getServer().getServicesManager().getRegistration(net.milkbowl.vault.permission.Permission.class).getProvider(), provider);
        assertEquals("StandInPermission", call(hook, "getPermissionName"));
        UUID has = UUID.randomUUID();
        UUID hasNot = UUID.randomUUID();
        server.console("permission " + has + " node.one");
        // Granted as node.one and asked as Node.One, so the check must pass regardless of case.
        assertEquals(true, hasPermission(has, "Node.One"));
        assertEquals(false, hasPermission(hasNot, "Node.One"));
        assertEquals(true, call(hook, "checkPlayerPermission", Bukkit.getOfflinePlayer(has), "node.one", null));
        assertEquals(false, call(hook, "checkPlayerPermission", Bukkit.getOfflinePlayer(hasNot), "node.one", null));
    }

    @Test
    void aPlayerInAListedGroupPasses() throws Exception {
        UUID member = UUID.randomUUID();
        UUID other = UUID.randomUUID();
        // Staff matches the listed staff regardless of case; guests is not listed.
        server.console("group " + member + " Staff");
        server.console("group " + other + " guests");
        Object old = setting("permissionGroups", new String[]{"moderators", "staff"});
        try {
            assertEquals(true, hasPermission(member, "node.two"));
            assertEquals(false, hasPermission(other, "node.two"));
        } finally {
            setting("permissionGroups", old);
        }
    }

    /**
     * A random UUID per login, and a quit afterwards so the next login starts from an empty
     * server.
     */
    static boolean admitted(String name, String ip) {
        server.console("login " + name + " " + UUID.randomUUID() + " " + ip);
        boolean online = server.getOnlinePlayers().stream().anyMatch(player -> ((Player) player).getName().equals(name));
        if (online) {
            server.console("quit " + name);
        }
        return online;
    }

    /** Without the lookup library (its class name is hidden) every address resolves to the hidden fallback label, "". */
    @Test
    void theCountryCheckRefusesByTheBlockAndAllowLists() throws Exception {
        // With the default settings the login passes.
        assertEquals(true, admitted("Off", "127.0.0.20"));
        setting("useUuid", true);
        try {
            assertEquals(true, admitted("NoLists", "127.0.0.21"));
            // Listing the fallback label in whitelist refuses the login: here whitelist acts as
            // the block list.
            setting("whitelist", new String[]{""});
            assertEquals(false, admitted("Blocked", "127.0.0.22"));
            setting("whitelist", new String[]{"Elsewhere"});
            setting("blacklist", new String[]{"Faraway"});
            // The label is in neither list, and a blacklist that lacks it refuses.
            assertEquals(false, admitted("NotAllowed", "127.0.0.23"));
            setting("blacklist", new String[]{"Faraway", ""});
            // Once blacklist holds the label, the login passes even with whitelist still set.
            assertEquals(true, admitted("Allowed", "127.0.0.24"));
        } finally {
            // Resets to false and empty lists, not to the earlier values.
            setting("useUuid", false);
            setting("whitelist", new String[0]);
            setting("blacklist", new String[0]);
        }
    }

    /** The lookups' failures reach the plugin's log only in debug mode. */
    static List<Throwable> logged(Callable body) throws Exception {
        List<Throwable> thrown = new ArrayList<>();
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                // Only records carrying a throwable are kept.
                if (record.getThrown() != null) {
                    thrown.add(record.getThrown());
                }
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        Logger logger = (Logger) call(plugin, "getLogger");
        logger.addHandler(handler);
        // Debug is switched on after the handler is attached, and restored before it is removed.
        Object debug = setting("debugEnabled", true);
        try {
            body.call();
        } finally {
            setting("debugEnabled", debug);
            logger.removeHandler(handler);
        }
        return thrown;
    }

    interface Callable {
        void call() throws Exception;
    }

    static Object fetcher() throws Exception {
        return staticField("JsonParsers", "companion");
    }

    @Test
    void anOfflineModeUuidIsAnsweredWithoutARequest() throws Exception {
        // The offline-mode UUID of a name is the name-based UUID of "OfflinePlayer:" and the name;
        // an empty list shows no request was tried.
        String offline = UUID.nameUUIDFromBytes("OfflinePlayer:Steve".getBytes()).toString();
        List<Throwable> thrown = logged(() -> assertNull(call(fetcher(), "fetchName", offline)));
        assertEquals(List.of(), thrown);
    }

    /** The profile service's addresses are hidden: each request stops at its address, which has no protocol. */
    @Test
    void aLookupStopsAtItsHiddenAddress() throws Exception {
        List<Throwable> thrown = logged(() -> {
            assertNull(call(fetcher(), "fetchName", "069a79f4-44e9-4726-a5be-fca90e38aaf5"));
            assertNull(call(fetcher(), "getProfile", "Steve"));
        });
        // One failure per lookup, in call order.
        assertEquals(2, thrown.size());
        assertInstanceOf(MalformedURLException.class, thrown.get(0));
        assertInstanceOf(MalformedURLException.class, thrown.get(1));
        // 32 hex digits become the 8-4-4-4-12 dashed form.
        assertEquals("069a79f4-44e9-4726-a5be-fca90e38aaf5", call(fetcher(), "addDashes", "069a79f444e94726a5befca90e38aaf5"));
    }
}
