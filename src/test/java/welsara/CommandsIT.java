package welsara;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static welsara.Hosts.call;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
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
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> errors.add(error));
    }

    @AfterAll
    static void stop() {
        server.stop();
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @AfterEach
    void noJobFailed() {
        assertEquals(List.of(), errors);
    }

    /** Dispatches the command of that class with the bus's own dispatch, and waits for its database job. */
    static List<String> run(String command, String... args) throws Exception {
        List<String> told = new CopyOnWriteArrayList<>();
        Object sender = Proxy.newProxyInstance(plugin.getClass().getClassLoader(), new Class[]{Hosts.type(plugin, "CommandSender")},
                (proxy, method, a) -> switch (method.getName()) {
                    case "getName", "getDisplayName" -> "Staff";
                    case "hasPermission" -> true;
                    case "hasDisplayName", "isPlayer" -> false;
                    case "sendMessage" -> told.add((String) a[0]);
                    default -> null;
                });
        Object bus = call(plugin, "getEventBus");
        for (Object handler : (Iterable) call(bus, "getComponents")) {
            if (handler.getClass().getSimpleName().equals(command)) {
                call(bus, "dispatch", handler, sender, args);
                CountDownLatch done = new CountDownLatch(1);
                Object database = Hosts.component(plugin, "Database");
                java.lang.reflect.Method submit = database.getClass().getMethod("submit", Runnable.class);
                submit.setAccessible(true);
                submit.invoke(database, (Runnable) done::countDown);
                assertTrue(done.await(10, TimeUnit.SECONDS));
                return told;
            }
        }
        throw new AssertionError(command + " is not in the bus");
    }

    static String login(String name, String ip) throws Exception {
        String uuid = UUID.randomUUID().toString();
        Hosts.job(plugin, context -> call(context, "update", name, ip, uuid));
        return uuid;
    }

    @Test
    void checkBanAnswersForAStoredBanAndForAnUnknownPlayer() throws Exception {
        String uuid = login("Dave", "127.0.0.20");
        Object id = Hosts.job(plugin, context -> Hosts.punish(plugin, context, "BAN", uuid, null, 0L, "", false));
        assertEquals(List.of(), run("LookupCommand", "Dave"));
        assertEquals(List.of(), run("LookupCommand", String.valueOf(id)));
        assertEquals(List.of(), run("LookupCommand", "Nobody"));
    }
}
