package welsara;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static welsara.Hosts.call;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import net.md_5.bungee.api.plugin.Command;
import standin.StandInProxy;
import standin.StandInServer;

/**
 * The commands the running plugin built into its bus, each dispatched with the bus's own dispatch
 * on the stand-in server, by a sender that keeps what it is told. Every text of the plugin is
 * hidden and reads empty, and an empty reply is not sent: where a command answers only with a
 * text, what shows is that it ran to its reply without an error.
 */
class CommandsIT {
    static StandInServer server;
    static Object plugin;
    static final List<Throwable> errors = new CopyOnWriteArrayList<>();

    @BeforeAll
    static void start() throws Exception {
        server = new StandInServer(Hosts.rootWithPlugin());
        server.start();
        plugin = server.getPlugin("WelsaRa");
        // Database jobs fail on their worker threads, so their errors are gathered here.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> errors.add(error));
    }

    @AfterAll
    static void stop() {
        server.stop();
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @AfterEach
    void noJobFailed() {
        // Copied, then cleared, so one failed job fails only the test that caused it.
        List<Throwable> failed = List.copyOf(errors);
        errors.clear();
        assertEquals(List.of(), failed);
    }

    /** Dispatches the command of that class with the bus's own dispatch, and waits for its database job. */
    static List<String> run(String command, String... args) throws Exception {
        return runAs(null, command, args);
    }

    /** The same, by a player of that UUID (by the console when null). */
    static List<String> runAs(String player, String command, String... args) throws Exception {
        List<String> told = new CopyOnWriteArrayList<>();
        // The sender is granted every permission, and its messages are collected in told.
        Object sender = Proxy.newProxyInstance(plugin.getClass().getClassLoader(), new Class[]{Hosts.type(plugin, "CommandSender")},
                (proxy, method, a) -> switch (method.getName()) {
                    case "getName", "getDisplayName" -> "Staff";
                    case "hasPermission" -> true;
                    case "getUuid" -> player;
                    case "isPlayer" -> player != null;
                    case "hasDisplayName" -> false;
                    case "sendMessage" -> told.add((String) a[0]);
                    default -> null;
                });
        Object bus = call(plugin, "getCommandBus");
        for (Object handler : (Iterable) call(bus, "getComponents")) {
            if (handler.getClass().getSimpleName().equals(command)) {
                call(bus, "dispatch", handler, sender, args);
                // The latch is submitted after the dispatch, so it counts down only once the
                // database reaches it.
                CountDownLatch done = new CountDownLatch(1);
                Object database = Hosts.component(plugin, "Database");
                java.lang.reflect.Method submit = database.getClass().getMethod("submit", Runnable.class);
                submit.setAccessible(true);
                submit.invoke(database, (Runnable) done::countDown);
                assertTrue(done.await(10, TimeUnit.SECONDS));
                return told;
            }
        }
        // A class name missing from the bus fails the test instead of passing with no reply.
        throw new AssertionError(command + " is not in the bus");
    }

    /**
     * In the order simpleNames returns them.
     */
    static final String[] COMMANDS = {"CheckBanCommand", "CheckMuteCommand", "HistoryByUuidCommand", "HistoryCommand", "KickCommand", "PlayerInfoCommand", "PruneCommand",
            "SaveLoginCommand", "SetToggleCommand", "WarningListCommand"};

    @Test
    void everyCommandIsInTheBusOfTheServer() throws Exception {
        assertArrayEquals(COMMANDS, Hosts.simpleNames(((java.util.Collection) call(call(plugin, "getCommandBus"), "getComponents")).toArray()));
    }

    @Test
    void onTheProxyEveryCommandIsInTheBusAndTheOneItsIndexKeepsIsRegistered() throws Exception {
        // every name is hidden and reads empty: in the bus's index and in the proxy's the names collide
        StandInProxy proxy = new StandInProxy(Hosts.rootWithPlugin());
        proxy.start();
        try {
            Object proxied = proxy.getPluginManager().getPlugin("WelsaRa");
            Object bus = call(proxied, "getCommandBus");
            assertArrayEquals(COMMANDS, Hosts.simpleNames(((java.util.Collection) call(bus, "getComponents")).toArray()));
            Map.Entry<String, Command> registered = proxy.getPluginManager().getCommands().iterator().next();
            assertEquals("", registered.getKey());
            assertEquals(call(bus, "findByName", ""), Hosts.field(registered.getValue(), "handler"));
            // the login record, run on the proxy
            plugin = proxied;
            String uuid = UUID.randomUUID().toString();
            // The arguments are a blank first argument, then name, address and UUID.
            run("SaveLoginCommand", "", "Jo", "127.0.0.26", uuid);
            // Resolving the name gives back the UUID the command stored.
            assertEquals(uuid, call(Hosts.job(plugin, context -> call(context, "resolve", "Jo")), "getUuid"));
        } finally {
            plugin = server.getPlugin("WelsaRa");
            proxy.stop();
        }
    }

    /**
     * The login is written through the database alone, so the player is known but not online.
     */
    static String login(String name, String ip) throws Exception {
        String uuid = UUID.randomUUID().toString();
        Hosts.job(plugin, context -> call(context, "recordLogin", name, ip, uuid));
        return uuid;
    }

    @Test
    void theCheckCommandsAnswerForAStoredPunishmentAndForAnUnknownPlayer() throws Exception {
        String uuid = login("Dave", "127.0.0.20");
        Object ban = Hosts.job(plugin, context -> Hosts.punish(plugin, context, "BAN", uuid, null, 0L, "", false));
        Object mute = Hosts.job(plugin, context -> Hosts.punish(plugin, context, "MUTE", uuid, null, 0L, "", false));
        // Each check is run by name, by punishment id, for an unknown player and with no argument.
        for (String[] check : new String[][]{{"CheckBanCommand", String.valueOf(ban)}, {"CheckMuteCommand", String.valueOf(mute)}}) {
            assertEquals(List.of(), run(check[0], "Dave"));
            assertEquals(List.of(), run(check[0], check[1]));
            assertEquals(List.of(), run(check[0], "Nobody"));
            assertEquals(List.of(), run(check[0]));
        }
    }

    @Test
    void theToggleAddsAPlayerAndRemovesThemAgainAndIgnoresTheConsole() throws Exception {
        Object holder = Hosts.component(plugin, "ToggledPlayers");
        String player = UUID.randomUUID().toString();
        runAs(player, "SetToggleCommand");
        // The set holds the sender's name, "Staff", not its UUID.
        assertEquals(java.util.Set.of("Staff"), Hosts.field(holder, "members"));
        runAs(player, "SetToggleCommand");
        assertEquals(java.util.Set.of(), Hosts.field(holder, "members"));
        run("SetToggleCommand");
        // The console has no UUID, so the toggle leaves the set empty.
        assertEquals(java.util.Set.of(), Hosts.field(holder, "members"));
    }

    static int stored(String uuid, String kind) throws Exception {
        // Counts the stored punishments of that kind for the UUID.
        return ((List) Hosts.job(plugin, context -> call(context, "queryList", uuid, Hosts.kind(plugin, kind), null))).size();
    }

    @Test
    void thePruneDeletesAPlayersPunishmentsAndParsesItsDuration() throws Exception {
        String uuid = login("Erin", "127.0.0.21");
        for (String kind : new String[]{"BAN", "BAN", "WARNING"}) {
            Hosts.job(plugin, context -> Hosts.punish(plugin, context, kind, uuid, null, 0L, "", false));
        }
        // All three punishments were just stored, so a two-day prune leaves both bans.
        run("PruneCommand", "Erin", "2", "days");
        assertEquals(2, stored(uuid, "BAN"));
        // a duration stops at its number: the number check's pattern is hidden, and its class fails to load
        run("PruneCommand", "Erin", "2days");
        for (int i = 0; i < 50 && errors.isEmpty(); i++) {
            Thread.sleep(100); // the job's worker reports its error after the next job may have run
        }
        // The expected error is taken out so noJobFailed does not fail the test.
        assertTrue(errors.remove(0) instanceof LinkageError);
        assertEquals(2, stored(uuid, "BAN"));
        // With no duration given, every punishment of the player is deleted.
        run("PruneCommand", "Erin");
        assertEquals(0, stored(uuid, "BAN"));
        assertEquals(0, stored(uuid, "WARNING"));
    }

    @Test
    void theHistoriesCountAPlayersPunishmentsInTheirHeader() throws Exception {
        // the header's count placeholders are hidden and read empty: each count is put around every character
        String uuid = login("Fay", "127.0.0.22");
        for (String kind : new String[]{"BAN", "WARNING"}) {
            Hosts.job(plugin, context -> Hosts.punish(plugin, context, kind, uuid, null, 0L, "", false));
        }
        for (String history : new String[]{"HistoryCommand", "HistoryByUuidCommand"}) {
            assertEquals(List.of("222"), run(history, "Fay"));
            // The page argument changes only the middle figure, to 1.
            assertEquals(List.of("212"), run(history, "Fay", "1"));
            assertEquals(List.of(), run(history));
        }
        // the list of one kind: its header and lines are hidden texts, empty, and not sent
        Hosts.job(plugin, context -> Hosts.punish(plugin, context, "WARNING", uuid, null, 0L, "", false));
        assertEquals(List.of(), run("WarningListCommand", "Fay"));
        // An unknown player still gets a header, with every count at zero; the lookup by UUID
        // sends nothing.
        assertEquals(List.of("000"), run("HistoryCommand", "Nobody"));
        assertEquals(List.of(), run("HistoryByUuidCommand", "Nobody"));
    }

    @Test
    void thePlayerInfoAnswersForAKnownAndAnUnknownPlayer() throws Exception {
        // its reply is the time of the last login, and the date format is hidden too: nothing shows
        login("Hal", "127.0.0.23");
        assertEquals(List.of(), run("PlayerInfoCommand", "Hal"));
        assertEquals(List.of(), run("PlayerInfoCommand", "Nobody"));
        assertEquals(List.of(), run("PlayerInfoCommand"));
    }

    @Test
    void theKickStopsAtItsStaticFieldGate() throws Exception {
        // the gate reads a static field of WelsaRaCommand by a blanked name: the kick returns there
        String uuid = UUID.randomUUID().toString();
        server.console("login Kim " + uuid + " 127.0.0.25");
        assertEquals(List.of(), run("KickCommand", "Kim", "spam"));
        // The kick stopped before taking effect: Kim is still online.
        assertTrue(server.getOnlinePlayers().stream().anyMatch(player -> player.getName().equals("Kim")));
        // No KICK record was stored either.
        assertEquals(List.of(), Hosts.job(plugin, context -> call(context, "query", uuid, null, Hosts.kind(plugin, "KICK"), null, false)));
        server.console("quit Kim");
    }
}
