package welsara;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static welsara.Hosts.call;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;
import standin.StandInProxy;
import standin.StandInServer;

/** A proxy and a server whose plugins share one database file, and sync through it. */
class SyncIT {
    @Test
    void aKickForAPlayerOnTheOtherServerIsDoneThereAndItsResultReachesTheCallback() throws Exception {
        // Both plugins use one folder, so they share one database file.
        onOneFolder((server, proxyPlugin, serverPlugin) -> {
            // Steve is online on the server only, so the proxy has to act through the database.
            server.console("login Steve " + UUID.randomUUID() + " 127.0.0.5");

            LinkedBlockingQueue<String> received = new LinkedBlockingQueue<>();
            Object callback = Proxy.newProxyInstance(proxyPlugin.getClass().getClassLoader(), new Class[]{Hosts.type(proxyPlugin, "Callback")},
                    (self, method, args) -> method.getName().equals("accept") ? received.add(args[0] + " " + args[1]) : null);
            Object task = Hosts.component(proxyPlugin, "PeriodicTask");
            // the kick's own callback, as its remote path registers it (the kick itself stops at its static-field gate)
            Object kick = Hosts.create(proxyPlugin, "KickTask", null, proxyPlugin, call(proxyPlugin, "getConsole"), new String[0], null);
            Object kickCallback = Hosts.create(proxyPlugin, "ResultCallback", kick, "Steve", task, Hosts.create(proxyPlugin, "ObjectRef"));
            // The kick's callback is added ahead of the test's.
            call(task, "addListener", kickCallback);
            call(task, "addListener", callback);
            Object remoteAction = Enum.valueOf(Hosts.type(proxyPlugin, "MessageType"), "REMOTE_ACTION");
            // The fields are joined by U+FEFF, the second of them empty.
            Hosts.job(proxyPlugin, context -> call(context, "publish", remoteAction, "Admin\ufeff\ufeffSteve\ufeffspam"));

            // A null from poll after 20 seconds fails here.
            assertEquals("PREFIXED Admin\ufeffSteve", received.poll(20, TimeUnit.SECONDS));
            // The kick's callback is gone from the listeners once its result has arrived.
            assertFalse(((java.util.List) call(task, "getListeners", task)).contains(kickCallback));
            assertFalse(server.getOnlinePlayers().stream().anyMatch(player -> ((Player) player).getName().equals("Steve")));
        });
    }

    @Test
    void aMessageSentThroughOnePluginsApiReachesTheListenerOnTheOtherServer() throws Exception {
        onOneFolder((server, proxyPlugin, serverPlugin) -> {
            LinkedBlockingQueue<String> received = new LinkedBlockingQueue<>();
            Class listenerType = Hosts.type(serverPlugin, "api.Events$Listener");
            call(events(serverPlugin), "register", Proxy.newProxyInstance(listenerType.getClassLoader(), new Class[]{listenerType},
                    (self, method, args) -> method.getName().equals("onMessage") ? received.add(args[0] + " / " + args[1]) : null));

            call(events(proxyPlugin), "send", "staffchat", "hello from the proxy");

            // The message crosses from proxy to server only through the shared database.
            assertEquals("staffchat / hello from the proxy", received.poll(20, TimeUnit.SECONDS));
        });
    }

    interface TwoHosts {
        void run(StandInServer server, Object proxyPlugin, Object serverPlugin) throws Exception;
    }

    /** Starts a proxy and a server on one folder, waits for both plugins' first poll, runs the test and stops them. */
    static void onOneFolder(TwoHosts test) throws Exception {
        File root = Hosts.rootWithPlugin();
        StandInProxy proxy = new StandInProxy(root);
        StandInServer server = new StandInServer(root);
        // The proxy starts first; the finally block stops them in reverse order.
        proxy.start();
        server.start();
        try {
            Object proxyPlugin = proxy.getPluginManager().getPlugin("WelsaRa");
            Object serverPlugin = server.getPlugin("WelsaRa");
            awaitFirstPoll(proxyPlugin);
            awaitFirstPoll(serverPlugin);
            test.run(server, proxyPlugin, serverPlugin);
        } finally {
            server.stop();
            proxy.stop();
        }
    }

    static Object events(Object plugin) throws Exception {
        return Hosts.type(plugin, "api.Events").getMethod("get").invoke(null);
    }

    static void awaitFirstPoll(Object plugin) throws Exception {
        Object task = Hosts.component(plugin, "PeriodicTask");
        // Up to 100 tries 100 ms apart, about 10 seconds; a last time of 0 means no poll yet. The
        // test runs anyway if no poll comes.
        for (int i = 0; i < 100 && (Long) call(task, "getLastTime", task) == 0L; i++) {
            Thread.sleep(100);
        }
    }
}
