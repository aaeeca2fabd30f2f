// Stand-in for the Bukkit server (the host program, not served by any registry): loads the plugins, passes console lines and player logins to them, disables them.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.jar.JarFile;
import java.util.logging.Level;

import net.milkbowl.vault.permission.Permission;
import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.event.player.AsyncPlayerPreLoginEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Console lines: "login NAME UUID ADDRESS", "quit NAME", "permission UUID NODE" and "group UUID GROUP" (a player's node or
 * group in the permission service registered as Vault's, see StandInPermission); any other line is a command for every enabled plugin
 * (label before the first space, arguments split on single spaces). Messages to the console or a player print as "NAME: MESSAGE".
 */
public final class StandInServer implements Server {
    private final File root;
    private final StandInScheduler scheduler = new StandInScheduler();
    private final PluginManager pluginManager = new PluginManager();
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final List<Player> online = new CopyOnWriteArrayList<>();
    private final ConsoleCommandSender console = new Console();
    private final StandInPermission permission = new StandInPermission();

    public StandInServer(File root) {
        this.root = root;
    }

    /** Loads every jar of root/plugins (onLoad), then enables each plugin (onEnable). */
    public void start() {
        Bukkit.setServer(this);
        onMain(() -> {
            File folder = new File(root, "plugins");
            File[] jars = folder.listFiles((dir, name) -> name.endsWith(".jar"));
            if (jars != null) {
                // Jars are ordered by file name here; Bukkit orders plugins by their depend,
                // softdepend and loadbefore entries.
                Arrays.sort(jars);
                for (File jar : jars) {
                    // A jar that fails to load throws out of start, so later jars are never loaded
                    // and no plugin is enabled; Bukkit logs the failure and goes on.
                    load(folder, jar);
                }
            }
            for (JavaPlugin plugin : plugins) {
                try {
                    plugin.setEnabled(true);
                }
                catch (Throwable thrown) {
                    plugin.getLogger().log(Level.SEVERE, "Error occurred while enabling " + plugin.getName(), thrown);
                    disable(plugin);
                }
            }
            return null;
        });
    }

    /** Runs the line on the main thread and waits for it. */
    public void console(String line) {
        onMain(() -> {
            handle(line);
            return null;
        });
    }

    /** Disables every plugin and shuts the scheduler down. */
    public void stop() {
        onMain(() -> {
            // Plugins are disabled in load order here; Bukkit disables them in reverse order.
            plugins.forEach(this::disable);
            return null;
        });
        try {
            scheduler.shutdown();
        }
        catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public JavaPlugin getPlugin(String name) {
        for (JavaPlugin plugin : plugins) {
            if (plugin.getName().equals(name)) {
                return plugin;
            }
        }
        return null;
    }

    @Override
    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    @Override
    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        return Collections.unmodifiableList(online);
    }

    @Override
    public ServicesManager getServicesManager() {
        return new ServicesManager() {
            @Override
            public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
                // Vault's permission service, as Vault registers it; no other plugin provides a service
                return service == Permission.class ? () -> service.cast(permission) : null;
            }
        };
    }

    @Override
    public OfflinePlayer getOfflinePlayer(UUID id) {
        for (Player player : online) {
            if (player.getUniqueId().equals(id)) {
                return player;
            }
        }
        // Unlike Bukkit, a player who is not online gives an object that holds only the id.
        return () -> id;
    }

    private void load(File folder, File file) throws Exception {
        PluginDescriptionFile description;
        try (JarFile jar = new JarFile(file)) {
            description = new PluginDescriptionFile(jar.getInputStream(jar.getEntry("plugin.yml")));
        }
        ClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).getDeclaredConstructor().newInstance();
        plugin.init(this, description, new File(folder, description.getName()));
        plugins.add(plugin);
        plugin.onLoad();
    }

    private void disable(JavaPlugin plugin) {
        try {
            plugin.setEnabled(false);
        }
        catch (Throwable thrown) {
            plugin.getLogger().log(Level.SEVERE, "Error occurred while disabling " + plugin.getName(), thrown);
        }
        scheduler.cancelTasks(plugin);
        HandlerList.unregisterAll(plugin);
    }

    private void handle(String line) throws Exception {
        String[] words = line.split(" ", -1);
        String label = words[0];
        if (label.equals("login")) {
            login(words[1], UUID.fromString(words[2]), InetAddress.getByName(words[3]));
        }
        else if (label.equals("permission")) {
            permission.addNode(UUID.fromString(words[1]), words[2]);
        }
        else if (label.equals("group")) {
            permission.addGroup(UUID.fromString(words[1]), words[2]);
        }
        else if (label.equals("quit")) {
            quit(online.stream().filter(player -> player.getName().equals(words[1])).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException(words[1] + " is not online")));
        }
        else {
            String[] args = Arrays.copyOfRange(words, 1, words.length);
            // Every enabled plugin gets every line here, whether or not its plugin.yml declares
            // the command; Bukkit passes a command only to the plugin that registered it.
            for (JavaPlugin plugin : plugins) {
                if (plugin.isEnabled()) {
                    try {
                        plugin.onCommand(console, new Command(label) {}, label, args);
                    }
                    catch (Throwable thrown) {
                        plugin.getLogger().log(Level.SEVERE, "Unhandled exception executing '" + line + "' in " + plugin.getName(), thrown);
                    }
                }
            }
        }
    }

    /** The pre-login event runs on a pool thread; the login and join events on the main thread. */
    private void login(String name, UUID id, InetAddress address) throws Exception {
        AsyncPlayerPreLoginEvent preLogin = new AsyncPlayerPreLoginEvent(name, address, id);
        CompletableFuture.runAsync(() -> pluginManager.callEvent(preLogin), scheduler.async).get();
        if (preLogin.getLoginResult() != AsyncPlayerPreLoginEvent.Result.ALLOWED) {
            System.out.println(name + " refused: " + preLogin.getKickMessage());
            return;
        }
        Player player = new OnlinePlayer(name, id, new InetSocketAddress(address, 0));
        PlayerLoginEvent login = new PlayerLoginEvent(player, address);
        pluginManager.callEvent(login);
        if (login.getResult() != PlayerLoginEvent.Result.ALLOWED) {
            System.out.println(name + " refused: " + login.getKickMessage());
            return;
        }
        online.add(player);
        pluginManager.callEvent(new PlayerJoinEvent(player));
    }

    /** As on Bukkit, the player is still online while the quit event runs. */
    private void quit(Player player) {
        pluginManager.callEvent(new PlayerQuitEvent(player));
        online.remove(player);
    }

    private void onMain(Callable<Void> task) {
        try {
            scheduler.main.submit(task).get();
        }
        catch (ExecutionException e) {
            throw new IllegalStateException(e.getCause());
        }
        catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    /** The root folder is args[0] (default "."); every line of standard input goes to console(line). */
    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new File(args.length > 0 ? args[0] : "."));
        server.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                server.console(line);
            }
            catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        server.stop();
        System.exit(0);
    }

    private abstract static class Sender implements CommandSender {
        private final String name;

        Sender(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public void sendMessage(String message) {
            System.out.println(name + ": " + message);
        }
    }

    /** Has every permission. */
    private static final class Console extends Sender implements ConsoleCommandSender {
        Console() {
            super("CONSOLE");
        }

        @Override
        public boolean hasPermission(String permission) {
            return true;
        }
    }

    /** Has the nodes the permission service gives it. */
    private final class OnlinePlayer extends Sender implements Player {
        private final UUID id;
        private final InetSocketAddress address;

        OnlinePlayer(String name, UUID id, InetSocketAddress address) {
            super(name);
            this.id = id;
            this.address = address;
        }

        @Override
        public UUID getUniqueId() {
            return id;
        }

        @Override
        public InetSocketAddress getAddress() {
            return address;
        }

        @Override
        public boolean hasPermission(String node) {
            return permission.playerHas(null, this, node);
        }

        @Override
        public void kickPlayer(String message) {
            if (online.contains(this)) {
                System.out.println(getName() + " kicked: " + message);
                quit(this);
            }
        }
    }
}
