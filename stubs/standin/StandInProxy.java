// Stand-in for the BungeeCord proxy: ProxyServer, scheduler, console and players around bungeecord-api's real PluginManager.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.Collection;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.logging.Level;
import java.util.logging.Logger;
import net.md_5.bungee.api.Callback;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.ProxyConfig;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.ReconnectHandler;
import net.md_5.bungee.api.Title;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.config.ConfigurationAdapter;
import net.md_5.bungee.api.config.ServerInfo;
import net.md_5.bungee.api.connection.PendingConnection;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.event.ChatEvent;
import net.md_5.bungee.api.event.LoginEvent;
import net.md_5.bungee.api.event.PlayerDisconnectEvent;
import net.md_5.bungee.api.event.PostLoginEvent;
import net.md_5.bungee.api.event.PreLoginEvent;
import net.md_5.bungee.api.plugin.Command;
import net.md_5.bungee.api.plugin.Event;
import net.md_5.bungee.api.plugin.Plugin;
import net.md_5.bungee.api.plugin.PluginManager;
import net.md_5.bungee.api.scheduler.ScheduledTask;
import net.md_5.bungee.api.scheduler.TaskScheduler;

public class StandInProxy extends ProxyServer {
    private final File root;
    private final Logger logger = Logger.getLogger("StandInProxy");
    private final Map<String, ProxiedPlayer> players = new ConcurrentHashMap<>();
    private final Scheduler scheduler = new Scheduler();
    private final CommandSender console = new Sender("CONSOLE", null, null, true).make(CommandSender.class);
    private PluginManager pluginManager;

    public StandInProxy(File root) {
        this.root = root;
    }

    public void start() {
        ProxyServer.setInstance(this);
        pluginManager = new PluginManager(this);
        pluginManager.detectPlugins(getPluginsFolder());
        pluginManager.loadPlugins();
        pluginManager.enablePlugins();
    }

    public void console(String line) {
        String[] w = line.split(" ", 3);
        switch (w[0]) {
            case "login":
                String[] a = w[2].split(" ");
                login(w[1], UUID.fromString(a[0]), new InetSocketAddress(a[1], 0));
                return;
            case "chat":
                ChatEvent chat = pluginManager.callEvent(new ChatEvent(players.get(w[1]), null, w[2]));
                System.out.println(w[1] + (chat.isCancelled() ? " chat cancelled: " : " chat: ") + chat.getMessage());
                return;
            case "quit":
                drop(players.get(w[1]));
                return;
        }
        int i = line.indexOf(' ');
        String label = (i < 0 ? line : line.substring(0, i)).toLowerCase(Locale.ROOT);
        String[] args = i < 0 || i == line.length() - 1 ? new String[0] : line.substring(i + 1).split(" ", -1);
        for (Map.Entry<String, Command> command : pluginManager.getCommands()) {
            if (command.getKey().equals(label)) {
                command.getValue().execute(console, args);
                return;
            }
        }
        System.out.println("Unknown command: " + label);
    }

    private void login(String name, UUID id, InetSocketAddress address) {
        Sender player = new Sender(name, id, address, false);
        PreLoginEvent pre = fire(done -> new PreLoginEvent(player.pending, done));
        if (pre.isCancelled()) {
            System.out.println(name + " refused: " + text(pre.getReason()));
            return;
        }
        LoginEvent login = fire(done -> new LoginEvent(player.pending, done));
        if (login.isCancelled()) {
            System.out.println(name + " refused: " + text(login.getReason()));
            return;
        }
        players.put(name, player.player);
        this.<PostLoginEvent>fire(done -> new PostLoginEvent(player.player, null, done));
    }

    // Calls an async event and waits until every plugin that registered an intent has completed it.
    private <T extends Event> T fire(Function<Callback<T>, T> event) {
        CompletableFuture<T> done = new CompletableFuture<>();
        pluginManager.callEvent(event.apply((result, error) -> done.complete(result)));
        return done.join();
    }

    private void drop(ProxiedPlayer player) {
        if (player != null && players.get(player.getName()) == player) {
            pluginManager.callEvent(new PlayerDisconnectEvent(player)); // as on the proxy, the player is still listed during the event
            players.remove(player.getName(), player);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void stop() {
        // Unlike BungeeCord, online players are not kicked, so no PlayerDisconnectEvent fires on
        // stop.
        for (Plugin plugin : pluginManager.getPlugins()) {
            try {
                plugin.onDisable();
            } catch (Throwable e) {
                logger.log(Level.SEVERE, plugin.getDescription().getName(), e);
            }
            pluginManager.unregisterListeners(plugin);
            pluginManager.unregisterCommands(plugin);
            scheduler.cancel(plugin);
            plugin.getExecutorService().shutdownNow();
        }
        scheduler.pool.shutdown();
        try {
            scheduler.pool.awaitTermination(10, TimeUnit.SECONDS);
            Field instance = ProxyServer.class.getDeclaredField("instance"); // a new proxy may start in this JVM
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (InterruptedException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws Exception {
        StandInProxy proxy = new StandInProxy(new File(args.length > 0 ? args[0] : "."));
        proxy.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                proxy.console(line);
            } catch (RuntimeException e) {
                proxy.logger.log(Level.SEVERE, line, e);
            }
        }
        proxy.stop();
        System.exit(0);
    }

    static String text(Object message) {
        if (message instanceof BaseComponent[]) return BaseComponent.toPlainText((BaseComponent[]) message);
        return message instanceof BaseComponent ? ((BaseComponent) message).toPlainText() : String.valueOf(message);
    }

    // The console (all permissions) and the players: one handler answers for the called members.
    final class Sender implements InvocationHandler {
        final String name;
        final UUID id;
        final InetSocketAddress address;
        final boolean op;
        PendingConnection pending;
        ProxiedPlayer player;

        Sender(String name, UUID id, InetSocketAddress address, boolean op) {
            this.name = name;
            this.id = id;
            this.address = address;
            this.op = op;
            if (id != null) {
                pending = make(PendingConnection.class);
                player = make(ProxiedPlayer.class);
            }
        }

        <T> T make(Class<T> type) {
            return type.cast(java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, this));
        }

        @Override
        public Object invoke(Object self, Method method, Object[] a) {
            switch (method.getName()) {
                case "getName": case "getDisplayName": case "toString": return name;
                case "getUniqueId": return id;
                case "getUUID": return id.toString();
                case "getAddress": case "getSocketAddress": return address;
                case "getPendingConnection": return pending;
                // The console has every permission and players have none; BungeeCord checks the
                // permissions granted to the sender.
                case "hasPermission": return op;
                case "isConnected": return players.get(name) == self;
                case "equals": return self == a[0];
                case "hashCode": return System.identityHashCode(self);
                case "sendMessage":
                    System.out.println(name + ": " + text(a[a.length - 1]));
                    return null;
                case "sendMessages":
                    for (String message : (String[]) a[0]) System.out.println(name + ": " + message);
                    return null;
                case "disconnect":
                    System.out.println(name + " kicked: " + text(a[0]));
                    drop(player);
                    return null;
            }
            // Any other member throws here, where BungeeCord's console and players answer.
            throw new UnsupportedOperationException(method.getName());
        }
    }

    final class Scheduler implements TaskScheduler {
        /**
         * At most four tasks run at once; BungeeCord runs each task on a thread of its plugin's
         * executor.
         */
        final ScheduledThreadPoolExecutor pool = new ScheduledThreadPoolExecutor(4, r -> {
            Thread thread = new Thread(r, "StandInProxy scheduler");
            thread.setDaemon(true);
            return thread;
        });
        final Map<Integer, Task> tasks = new ConcurrentHashMap<>();
        final AtomicInteger ids = new AtomicInteger();

        Scheduler() {
            pool.setExecuteExistingDelayedTasksAfterShutdownPolicy(false);
        }

        @Override public void cancel(int id) { Task task = tasks.get(id); if (task != null) task.cancel(); }
        @Override public void cancel(ScheduledTask task) { task.cancel(); }

        @Override
        public int cancel(Plugin plugin) {
            int n = 0;
            for (Task task : tasks.values()) if (task.owner == plugin) { task.cancel(); n++; }
            return n;
        }

        @Override public ScheduledTask runAsync(Plugin owner, Runnable task) { return schedule(owner, task, 0, 0, TimeUnit.MILLISECONDS); }
        @Override public ScheduledTask schedule(Plugin owner, Runnable task, long delay, TimeUnit unit) { return schedule(owner, task, delay, 0, unit); }

        @Override
        public ScheduledTask schedule(Plugin owner, Runnable run, long delay, long period, TimeUnit unit) {
            Task task = new Task(ids.incrementAndGet(), owner, run, period > 0);
            tasks.put(task.id, task);
            // Repeats at a fixed rate; BungeeCord sleeps the period after each run, so its runs
            // drift.
            task.future = period > 0 ? pool.scheduleAtFixedRate(task, delay, period, unit) : pool.schedule(task, delay, unit);
            return task;
        }

        @Override public Unsafe unsafe() { return no(); }

        final class Task implements ScheduledTask, Runnable {
            final int id;
            final Plugin owner;
            final Runnable task;
            final boolean repeat;
            volatile ScheduledFuture<?> future;

            Task(int id, Plugin owner, Runnable task, boolean repeat) {
                this.id = id;
                this.owner = owner;
                this.task = task;
                this.repeat = repeat;
            }

            @Override public int getId() { return id; }
            @Override public Plugin getOwner() { return owner; }
            @Override public Runnable getTask() { return task; }

            @Override
            public void cancel() {
                tasks.remove(id);
                if (future != null) future.cancel(false);
            }

            @Override
            public void run() {
                if (!tasks.containsKey(id)) return;
                try {
                    task.run();
                } catch (Throwable e) {
                    logger.log(Level.SEVERE, owner.getDescription().getName(), e);
                } finally {
                    if (!repeat) tasks.remove(id);
                }
            }
        }
    }

    /**
     * Members BungeeCord implements throw UnsupportedOperationException here instead.
     */
    static <T> T no() {
        throw new UnsupportedOperationException();
    }

    @Override public Logger getLogger() { return logger; }
    @Override public Collection<ProxiedPlayer> getPlayers() { return Collections.unmodifiableCollection(players.values()); }
    /**
     * Exact-case lookup; BungeeCord matches player names case-insensitively.
     */
    @Override public ProxiedPlayer getPlayer(String name) { return players.get(name); }
    @Override public ProxiedPlayer getPlayer(UUID id) { for (ProxiedPlayer p : players.values()) if (p.getUniqueId().equals(id)) return p; return null; }
    @Override public int getOnlineCount() { return players.size(); }
    @Override public PluginManager getPluginManager() { return pluginManager; }
    @Override public CommandSender getConsole() { return console; }
    @Override public File getPluginsFolder() { return new File(root, "plugins"); }
    @Override public TaskScheduler getScheduler() { return scheduler; }
    /**
     * The reason is ignored; BungeeCord kicks every player with it.
     */
    @Override public void stop(String reason) { stop(); }
    @Override public Collection<String> getDisabledCommands() { return Collections.emptySet(); }
    /**
     * Always empty, where BungeeCord returns the servers from its configuration.
     */
    @Override public Map<String, ServerInfo> getServers() { return Collections.emptyMap(); }
    @Override public Collection<String> getChannels() { return Collections.emptySet(); }
    @Override public String getName() { return no(); }
    @Override public String getVersion() { return no(); }
    @Override public String getTranslation(String name, Object... args) { return no(); }
    @Override public ServerInfo getServerInfo(String name) { return no(); }
    @Override public ConfigurationAdapter getConfigurationAdapter() { return no(); }
    @Override public void setConfigurationAdapter(ConfigurationAdapter adapter) { no(); }
    @Override public ReconnectHandler getReconnectHandler() { return no(); }
    @Override public void setReconnectHandler(ReconnectHandler handler) { no(); }
    @Override public void registerChannel(String channel) { no(); }
    @Override public void unregisterChannel(String channel) { no(); }
    @Override public String getGameVersion() { return no(); }
    @Override public int getProtocolVersion() { return no(); }
    @Override public ServerInfo constructServerInfo(String name, InetSocketAddress address, String motd, boolean restricted) { return no(); }
    @Override public ServerInfo constructServerInfo(String name, SocketAddress address, String motd, boolean restricted) { return no(); }
    @Override public void broadcast(String message) { no(); }
    @Override public void broadcast(BaseComponent... message) { no(); }
    @Override public void broadcast(BaseComponent message) { no(); }
    @Override public ProxyConfig getConfig() { return no(); }
    @Override public Collection<ProxiedPlayer> matchPlayer(String match) { return no(); }
    @Override public Title createTitle() { return no(); }
    @Override public Unsafe unsafe() { return no(); }
}
