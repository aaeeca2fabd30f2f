/*
 * Adapts the BungeeCord proxy plugin lifecycle to the Context interface. onEnable calls refresh,
 * which records the start time, wraps the console, loads the main config, collects components into
 * an array and a class-keyed map, and then initializes each one. Components passed to
 * acceptComponent can install themselves as the online-player source or the command bus. The run
 * methods send work either to a lazily built cached thread pool or to the proxy scheduler,
 * converting tick counts to milliseconds. onDisable calls onShutdown, which resets the components,
 * cancels tasks, clears state and shuts the pool down.
 */
package welsara;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.plugin.Plugin;
import net.md_5.bungee.api.scheduler.GroupedThreadFactory;

/**
 * Every instance field is transient, and most of them stay null until refresh assigns them, so the
 * getters for them return null before onEnable.
 */
public final class WelsaRaPlugin extends Plugin implements Context {
    protected transient Logger logger;
    /**
     * Starts as the shared empty array from Context so getComponents has something to iterate
     * before refresh; refresh replaces it and onShutdown may set it to null.
     */
    private transient PluginBase[] components = Context.NO_COMPONENTS;
    /**
     * Per-thread cache of the component findComponent last returned, created anew in each refresh.
     */
    private transient ThreadLocal lastFound;
    /**
     * Keys are the concrete getClass values of components, so a lookup by an interface or
     * superclass finds nothing here.
     */
    private transient Map componentMap;
    /**
     * Taken from currentTimeMillis in refresh; getUptime measures from it.
     */
    private transient long startTime;
    private transient ClassScanner classScanner = new ClassScanner(this);
    private transient welsara.CommandSender console;
    private transient ConfigFile mainConfig;
    private transient NamedRegistry commandBus;
    private transient OnlinePlayerSource onlinePlayers;
    /**
     * Wrappers keyed by the proxy sender's name; wrapPlayer fills it and forgetSender removes
     * entries.
     */
    private transient Map senders = new ConcurrentHashMap<>();
    /**
     * Built on first use by getExecutor and shut down and cleared by onShutdown.
     */
    private transient ExecutorService executor;
    /**
     * Set only at the very end of refresh and cleared at the start of onShutdown; isReady reports
     * it.
     */
    private transient boolean loaded;
    private transient boolean disabling;
    private static transient String resourceName;
    /**
     * Table filled by the static block; decodeString reads a slot and transforms it.
     */
    private static final transient String[] encodedStrings;
    /**
     * Cache parallel to the encoded table, one slot per entry, read and written by decodeString.
     */
    private static final transient String[] decodedStrings;

    protected static transient String emptyText = "";

    @Override
    public final void cancelTasks() {
        // Cancels every task the proxy scheduler holds for this plugin, which covers those queued
        // by runAsyncLater and runRepeating.
        getProxy().getScheduler().cancel(this);
    }

    @Override
    public final ConfigFile getMainConfig() {
        return mainConfig;
    }

    @Override
    public final PluginBase[] collectComponents() {
        // refresh stores this result as the component array and uses it to build the class map.
        return ComponentFilter.collectAccessible(this);
    }

    @Override
    public final void onShutdown() {
        try {
            // Raised first so isDisabling already reports true while components reset.
            disabling = true;
            boolean disabled = BungeeCommandBus.isDisabled();
            // Cleared before any component resets so isReady is false during the reset calls.
            loaded = false;
            // A break out of the loop jumps past the rest of this block, skipping task
            // cancellation and field clearing, and continues at the executor shutdown.
            cleanup:
            {
                // Each component gets onReset; when BungeeCommandBus.isDisabled() is false the
                // loop leaves the block after the first component.
                for (PluginBase component : getComponents()) {
                    component.onReset();
                    if (!disabled) {
                        break cleanup;
                    }
                }
                // Tasks are cancelled before fields are nulled, so any tasks still queued under
                // this plugin are cancelled before the fields they may read are cleared.
                cancelTasks();
                components = null;
                // Logged before the next line nulls the logger, which the call needs.
                logger.info(getStopMessage());
                logger = null;
                console = null;
                componentMap = null;
                // remove clears only the calling thread's entry; the field itself is dropped on
                // the next line.
                lastFound.remove();
                lastFound = null;
            }
            ExecutorService executorService = this.executor;
            try {
                // When isDisabled() is false the method returns here, leaving the pool and the
                // disabling flag as they are.
                if (!disabled) return;
                if (executorService != null) {
                    try {
                        executorService.shutdown();
                        // Waits at most five seconds for queued and running tasks; whether or not
                        // they finish, the field is cleared below.
                        executorService.awaitTermination(5L, TimeUnit.SECONDS);
                    } catch (InterruptedException interruptedException) {
                        ErrorReporter.report();
                        interruptedException.printStackTrace();
                    }
                }
            } catch (IllegalArgumentException illegalArgumentException) {
                ErrorReporter.report();
                throw wrapException(illegalArgumentException);
            }
            // Cleared so a later getExecutor call builds a new pool instead of returning a
            // shut-down one.
            this.executor = null;
            disabling = false;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable unchanged, checked or not.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the component's own readiness in every path; registration happens only for ready
     * components and only when BungeeCommandBus.isEnabled() is false.
     */
    @Override
    public final boolean acceptComponent(PluginBase component) {
        try {
            boolean enabled = BungeeCommandBus.isEnabled();
            boolean ready = component.isReady();
            try {
                if (enabled || !ready) {
                    return ready;
                }
                // The two instanceof checks are independent, so one component can set the player
                // source, the bus, or neither.
                if (component instanceof BungeeOnlinePlayers) {
                    addListener((OnlinePlayerSource) component);
                }
                if (component instanceof BungeeCommandBus) {
                    registerBus((NamedRegistry) component);
                }
            } catch (IllegalArgumentException illegalArgumentException) {
                ErrorReporter.report();
                throw wrapException(illegalArgumentException);
            }
            return ready;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final NamedRegistry getCommandBus() {
        return commandBus;
    }

    /**
     * Checks the per-thread last result first and falls back to the class map; when
     * BungeeCommandBus.isEnabled() is true it returns whatever the thread cache holds.
     */
    @Override
    public final PluginBase findComponent(Class type) {
        try {
            ThreadLocal threadLocal = lastFound;
            boolean enabled = BungeeCommandBus.isEnabled();
            PluginBase component = (PluginBase) threadLocal.get();
            try {
                if (!enabled) {
                    // The last component looked up on this thread is reused when the type matches.
                    if (component != null && component.getClass() == type) {
                        return component;
                    }
                    component = (PluginBase) componentMap.get(type);
                }
            } catch (IllegalArgumentException illegalArgumentException) {
                ErrorReporter.report();
                throw wrapException(illegalArgumentException);
            }
            // Whatever was found, including null, becomes the thread's new cached value.
            threadLocal.set(component);
            return component;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String getName() {
        return getDescription().getName();
    }

    @Override
    public final int getOnlineCount() {
        // Delegates to the registered player source and returns 0 when none has been registered.
        try {
            boolean enabled = BungeeCommandBus.isEnabled();
            OnlinePlayerSource playerSource = onlinePlayers;
            try {
                if (enabled) return playerSource.countPlayers();
                if (playerSource == null) {
                    return 0;
                }
            } catch (IllegalArgumentException illegalArgumentException) {
                throw wrapException(illegalArgumentException);
            }
            return playerSource.countPlayers();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final welsara.CommandSender[] getPlayers() {
        try {
            OnlinePlayerSource playerSource = onlinePlayers;
            boolean enabled = BungeeCommandBus.isEnabled();
            try {
                // With no player source registered, the shared empty array is returned.
                if (enabled || playerSource != null) return playerSource.getPlayers();
            } catch (IllegalArgumentException illegalArgumentException) {
                throw wrapException(illegalArgumentException);
            }
            return welsara.CommandSender.EMPTY;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String getStopMessage() {
        // Built as the plugin version followed by a decoded suffix; the leading empty literal
        // makes this string concatenation, so a null version would appear as the text null.
        return "" + getPluginVersion() + decodeString(-2246, 26884);
    }

    @Override
    public final String getStartMessage() {
        // Concatenates the version, a decoded piece, the uptime in milliseconds and another
        // decoded piece; for example an uptime of 1500 appears as 1500 in the middle.
        return "" + getPluginVersion() + decodeString(-2251, 18366) + getUptime() + decodeString(-2253, -16673);
    }

    /**
     * Lazily creates a cached pool whose threads are named from a decoded format and placed under
     * the plugin's thread group; later calls reuse it until onShutdown clears it.
     */
    @Override
    public final ExecutorService getExecutor() {
        try {
            boolean disabled = BungeeCommandBus.isDisabled();
            ExecutorService executorService = this.executor;
            try {
                // An existing pool is returned as is; the build below runs only when the field is
                // empty and isDisabled() is true.
                if (!disabled || executorService != null) return executorService;
                ThreadFactoryBuilder threadFactoryBuilder = new ThreadFactoryBuilder();
                threadFactoryBuilder.setNameFormat(decodeString(-2249, 5670));
                try {
                    // Uses the two-argument GroupedThreadFactory constructor, which also takes a
                    // group name.
                    threadFactoryBuilder.setThreadFactory(new GroupedThreadFactory(this, decodeString(-2256, 31624)));
                } catch (NoSuchMethodError noSuchMethodError) {
                    // Older proxies only offer the single-argument constructor.
                    ErrorReporter.report();
                    // Falls back to the one-argument constructor through reflection when the
                    // two-argument one is missing at runtime.
                    threadFactoryBuilder.setThreadFactory((ThreadFactory) GroupedThreadFactory.class.getConstructor(Plugin.class).newInstance(this));
                }
                // A cached pool creates threads on demand and reuses idle ones, so there is no
                // fixed thread limit.
                executorService = this.executor = Executors.newCachedThreadPool(threadFactoryBuilder.build());
            } catch (Throwable throwable) {
                ErrorReporter.report();
                throw throwable;
            }
            return executorService;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final long getUptime() {
        // Milliseconds since refresh ran; before the first refresh startTime is 0, so this equals
        // the current epoch milliseconds.
        return System.currentTimeMillis() - startTime;
    }

    @Override
    public final int getHostId() {
        return 1;
    }

    @Override
    public final String getPluginVersion() {
        return getDescription().getVersion();
    }

    /**
     * Order matters: the platform instance, logger and console exist before config loading, every
     * component is in the map before any initialize call, and loaded is set only after all of them
     * succeed.
     */
    @Override
    public final void refresh() {
        try {
            boolean enabled = BungeeCommandBus.isEnabled();
            Platform.setInstance(this);
            startTime = System.currentTimeMillis();
            logger = getLogger();
            // The console goes through wrapPlayer, so its wrapper is also cached in the sender map
            // under its name.
            console = wrapPlayer(getProxy().getConsole());
            try {
                // A failure to copy the default resource is reported and printed but does not stop
                // startup; loadConfig then reads the same name from the data folder.
                saveDefaultResource(decodeString(-2252, -13898));
            } catch (Exception exception) {
                ErrorReporter.report();
                exception.printStackTrace();
            }
            mainConfig = loadConfig(new File(getDataFolder(), decodeString(-2252, -13898)));
            // Both caches are recreated on every refresh so a second enable never sees components
            // from the first.
            lastFound = new ThreadLocal();
            componentMap = new HashMap();
            components = collectComponents();
            for (PluginBase component : getComponents()) {
                try {
                    // Two components of the same class share one key, so the later one replaces
                    // the earlier in the map.
                    componentMap.put(component.getClass(), component);
                    // When BungeeCommandBus.isEnabled() is true only the first component is
                    // mapped.
                    if (enabled) {
                        break;
                    }
                } catch (Exception exception) {
                    ErrorReporter.report();
                    throw wrapException(exception);
                }
            }
            for (PluginBase component : getComponents()) {
                try {
                    // Runs after the map is complete, so findComponent called during initialize
                    // can reach every mapped component; an exception stops startup with loaded
                    // still false.
                    component.initialize();
                    if (enabled) {
                        // Returning here skips the start message, the scanner change and the
                        // loaded flag.
                        return;
                    }
                } catch (Exception exception) {
                    ErrorReporter.report();
                    throw wrapException(exception);
                }
            }
            logger.info(getStartMessage());
            // The scanner's cache is turned off once all components have initialized.
            classScanner.setCacheEnabled(false);
            // Last step, so isReady turns true only after every initialize call has returned.
            loaded = true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    /**
     * Ensures the file's parent directory exists, creating it when isDisabled() is true, then
     * hands the file to a new ConfigLoader; any failure is reported and rethrown.
     */
    @Override
    public final ConfigFile loadConfig(File file) {
        try {
            boolean disabled = BungeeCommandBus.isDisabled();
            try {
                File parent = file.getParentFile();
                // When isDisabled() is true, a missing parent that mkdirs cannot create raises an
                // IOException naming the absolute path; otherwise the parent must already exist.
                if (disabled ? parent != null && !parent.exists() && !parent.mkdirs() : !parent.exists()) {
                    throw new IOException(decodeString(-2250, 7347) + parent.getAbsolutePath());
                }
                ConfigLoader configLoader = new ConfigLoader(this);
                return configLoader.load(file);
            } catch (Throwable throwable) {
                ErrorReporter.report();
                throw throwable;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void logMessage(String message) {
        // Sends through the wrapped console, so it relies on refresh having set it and onShutdown
        // not yet clearing it.
        getConsole().sendMessage(message);
    }

    public final void onDisable() {
        onShutdown();
    }

    /**
     * The proxy calls this on enable; everything happens in refresh, and any failure propagates to
     * the proxy.
     */
    public final void onEnable() {
        try {
            refresh();
            return;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    /**
     * Only BungeeListener instances are registered with the proxy plugin manager; other
     * HostListener types are skipped without error.
     */
    @Override
    public final void registerListeners(HostListener ... listeners) {
        try {
            boolean enabled = BungeeCommandBus.isEnabled();
            try {
                if (enabled || listeners != null) {
                    for (HostListener listener : listeners) {
                        if (listener instanceof BungeeListener) {
                            getProxy().getPluginManager().registerListener(this, (BungeeListener) listener);
                        }
                        // When BungeeCommandBus.isEnabled() is true only the first listener in the
                        // array is handled.
                        if (enabled) return;
                    }
                }
            } catch (IllegalArgumentException illegalArgumentException) {
                throw wrapException(illegalArgumentException);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Class.forName loads and initializes the named class; for example registerIfPresent of a
     * class absent at runtime returns false and registers nothing.
     */
    @Override
    public final boolean registerIfPresent(String className, HostListener ... listeners) {
        try {
            Class.forName(className);
            registerListeners(listeners);
            return true;
        } catch (ClassNotFoundException classNotFoundException) {
            return false;
        }
    }

    @Override
    public final void runSync(Runnable runnable) {
        // Synchronous and asynchronous work take the same path here, onto the cached pool.
        runAsync(runnable);
    }

    @Override
    public final void runSyncLater(Runnable runnable, long delay) {
        // Goes through runAsyncLater, so the delay is in ticks and scheduled on the proxy
        // scheduler.
        runAsyncLater(runnable, delay);
    }

    @Override
    public final void runAsync(Runnable runnable) {
        getExecutor().execute(runnable);
    }

    @Override
    public final void runAsyncLater(Runnable runnable, long delay) {
        try {
            boolean enabled = BungeeCommandBus.isEnabled();
            try {
                // When BungeeCommandBus.isEnabled() is true the task is dropped without being
                // scheduled.
                if (enabled) return;
                if (delay < 0L) {
                    throw new IllegalArgumentException(decodeString(-2254, -32658) + delay);
                }
                // Delay is in ticks of 50 ms, so a delay of 20 runs the task after 1000 ms; a
                // delay of 0 schedules it immediately.
                getProxy().getScheduler().schedule(this, runnable, delay * 50L, TimeUnit.MILLISECONDS);
            } catch (IllegalArgumentException illegalArgumentException) {
                throw wrapException(illegalArgumentException);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void runNow(Runnable runnable) {
        // Not run on the calling thread; it is queued on the pool like runAsync.
        runAsync(runnable);
    }

    @Override
    public final void runAsyncRepeating(Runnable runnable, long delay, long period) {
        runRepeating(runnable, delay, period);
    }

    @Override
    public final void runRepeating(Runnable runnable, long delay, long period) {
        // Both values are ticks times 50, so delay 0 and period 20 run at once and then every 1000
        // ms; unlike runAsyncLater, negatives are not checked here.
        getProxy().getScheduler().schedule(this, runnable, delay * 50L, period * 50L, TimeUnit.MILLISECONDS);
    }

    @Override
    public final void saveDefaultResource(String resource) {
        // Copies the named bundled resource into the plugin data folder.
        ConfigFile.extractResource(getDataFolder(), resource, false);
    }

    @Override
    public final void flush() {
        // Removes every listener this plugin registered with the proxy, not only those passed to
        // unregisterListeners2.
        getProxy().getPluginManager().unregisterListeners(this);
    }

    /**
     * Mirror of registerListeners: BungeeListener instances are unregistered, others skipped, and
     * when isDisabled() is false only the first listener is handled.
     */
    @Override
    public final void unregisterListeners2(HostListener ... listeners) {
        try {
            boolean disabled = BungeeCommandBus.isDisabled();
            try {
                if (!disabled || listeners != null) {
                    for (HostListener listener : listeners) {
                        if (listener instanceof BungeeListener) {
                            getProxy().getPluginManager().unregisterListener((BungeeListener) listener);
                        }
                        if (!disabled) return;
                    }
                }
            } catch (IllegalArgumentException illegalArgumentException) {
                throw wrapException(illegalArgumentException);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Removes and returns the cached wrapper for a proxy sender or for one of this plugin's own
     * wrappers, matched by name; any other argument type throws IllegalArgumentException.
     */
    @Override
    public final welsara.CommandSender forgetSender(Object object) {
        try {
            boolean disabled = BungeeCommandBus.isDisabled();
            try {
                // When isDisabled() is false the argument is cast straight to the proxy sender
                // type.
                if (!disabled) return (welsara.CommandSender) senders.remove(((CommandSender) object).getName());
                if (object instanceof CommandSender) return (welsara.CommandSender) senders.remove(((CommandSender) object).getName());
                if (object instanceof welsara.CommandSender) return (welsara.CommandSender) senders.remove(((welsara.CommandSender) object).getName());
            } catch (IllegalArgumentException illegalArgumentException) {
                ErrorReporter.report();
                throw wrapException(illegalArgumentException);
            }
            throw new IllegalArgumentException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns one of this plugin's own wrappers unchanged, and for a proxy sender reuses or
     * replaces the wrapper cached under its name; any other object throws
     * IllegalArgumentException.
     */
    @Override
    public final welsara.CommandSender wrapPlayer(Object object) {
        try {
            CommandSender commandSender;
            boolean enabled = BungeeCommandBus.isEnabled();
            if (!enabled && !(object instanceof CommandSender)) {
                if (object instanceof welsara.CommandSender) {
                    return (welsara.CommandSender) object;
                }
                throw new IllegalArgumentException();
            }
            commandSender = (CommandSender) object;
            Map map = senders;
            welsara.CommandSender sender = (welsara.CommandSender) map.get(commandSender.getName());
            Object current;
            try {
                // When BungeeCommandBus.isEnabled() is false this is the proxy sender the cached
                // wrapper holds, which is compared by identity below.
                current = enabled || sender == null ? sender : sender.getHandle();
            } catch (IllegalArgumentException illegalArgumentException) {
                ErrorReporter.report();
                throw wrapException(illegalArgumentException);
            }
            // The cached wrapper is kept only while it still wraps this exact sender.
            if (current == commandSender) {
                return sender;
            }
            // A player who reconnects under the same name arrives as a new sender object, so a
            // fresh BungeeSender replaces the old entry.
            sender = new BungeeSender(this, commandSender);
            map.put(commandSender.getName(), sender);
            return sender;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final PluginBase[] getComponents() {
        return components;
    }

    @Override
    public final ClassScanner getClassScanner() {
        return classScanner;
    }

    @Override
    public final welsara.CommandSender getConsole() {
        return console;
    }

    @Override
    public final void registerBus(NamedRegistry bus) {
        commandBus = bus;
    }

    public final OnlinePlayerSource getOnlinePlayers() {
        return onlinePlayers;
    }

    @Override
    public final void addListener(OnlinePlayerSource onlinePlayers) {
        this.onlinePlayers = onlinePlayers;
    }

    @Override
    public final Map getSenderWrappers() {
        return senders;
    }

    @Override
    public final boolean isReady() {
        return loaded;
    }

    @Override
    public final boolean isDisabling() {
        return disabling;
    }

    public static void setResourceName(String name) {
        WelsaRaPlugin.resourceName = name;
    }

    public static String getResourceName() {
        return resourceName;
    }

    /**
     * Returns its argument unchanged, so throw wrapException(e) rethrows e itself.
     */
    private static Throwable wrapException(Throwable throwable) {
        return throwable;
    }

    /**
     * Maps the id to a table slot and, when that slot has no cached text, transforms the encoded
     * characters and caches the interned result.
     */
    private static String decodeString(int id, int key) {
        int slot = (id ^ 0xFFFFF732) & 0xFFFF;
        if (decodedStrings[slot] == null) {
            char[] chars = encodedStrings[slot].toCharArray();
            // The first character's low byte selects a seed from a fixed 256-entry table.
            int seed = switch (chars[0] & 0xFF) {
                case 0 -> 127;
                case 1 -> 66;
                case 2 -> 48;
                case 3 -> 64;
                case 4 -> 26;
                case 5 -> 61;
                case 6 -> 19;
                case 7 -> 117;
                case 8 -> 39;
                case 9 -> 57;
                case 10 -> 202;
                case 11 -> 56;
                case 12 -> 191;
                case 13 -> 186;
                case 14 -> 132;
                case 15 -> 20;
                case 16 -> 212;
                case 17 -> 158;
                case 18 -> 179;
                case 19 -> 232;
                case 20 -> 157;
                case 21 -> 215;
                case 22 -> 249;
                case 23 -> 88;
                case 24 -> 129;
                case 25 -> 185;
                case 26 -> 139;
                case 27 -> 30;
                case 28 -> 235;
                case 29 -> 65;
                case 30 -> 40;
                case 31 -> 198;
                case 32 -> 31;
                case 33 -> 102;
                case 34 -> 121;
                case 35 -> 51;
                case 36 -> 33;
                case 37 -> 71;
                case 38 -> 175;
                case 39 -> 92;
                case 40 -> 107;
                case 41 -> 116;
                case 42 -> 192;
                case 43 -> 14;
                case 44 -> 188;
                case 45 -> 111;
                case 46 -> 103;
                case 47 -> 195;
                case 48 -> 43;
                case 49 -> 203;
                case 50 -> 136;
                case 51 -> 154;
                case 52 -> 100;
                case 53 -> 55;
                case 54 -> 104;
                case 55 -> 59;
                case 56 -> 184;
                case 57 -> 229;
                case 58 -> 21;
                case 59 -> 171;
                case 60 -> 99;
                case 61 -> 242;
                case 62 -> 54;
                case 63 -> 159;
                case 64 -> 93;
                case 65 -> 248;
                case 66 -> 207;
                case 67 -> 27;
                case 68 -> 141;
                case 69 -> 13;
                case 70 -> 177;
                case 71 -> 25;
                case 72 -> 16;
                case 73 -> 218;
                case 74 -> 53;
                case 75 -> 155;
                case 76 -> 241;
                case 77 -> 205;
                case 78 -> 115;
                case 79 -> 197;
                case 80 -> 131;
                case 81 -> 86;
                case 82 -> 247;
                case 83 -> 219;
                case 84 -> 124;
                case 85 -> 101;
                case 86 -> 181;
                case 87 -> 84;
                case 88 -> 73;
                case 89 -> 2;
                case 90 -> 199;
                case 91 -> 194;
                case 92 -> 32;
                case 93 -> 47;
                case 94 -> 41;
                case 95 -> 17;
                case 96 -> 22;
                case 97 -> 217;
                case 98 -> 24;
                case 99 -> 137;
                case 100 -> 170;
                case 101 -> 74;
                case 102 -> 252;
                case 103 -> 250;
                case 104 -> 214;
                case 105 -> 11;
                case 106 -> 62;
                case 107 -> 28;
                case 108 -> 112;
                case 109 -> 34;
                case 110 -> 156;
                case 111 -> 223;
                case 112 -> 8;
                case 113 -> 128;
                case 114 -> 243;
                case 115 -> 97;
                case 116 -> 81;
                case 117 -> 79;
                case 118 -> 70;
                case 119 -> 236;
                case 120 -> 23;
                case 121 -> 122;
                case 122 -> 178;
                case 123 -> 183;
                case 124 -> 9;
                case 125 -> 238;
                case 126 -> 109;
                case 127 -> 201;
                case 128 -> 80;
                case 129 -> 134;
                case 130 -> 240;
                case 131 -> 29;
                case 132 -> 244;
                case 133 -> 138;
                case 134 -> 38;
                case 135 -> 237;
                case 136 -> 228;
                case 137 -> 164;
                case 138 -> 193;
                case 139 -> 165;
                case 140 -> 126;
                case 141 -> 166;
                case 142 -> 251;
                case 143 -> 94;
                case 144 -> 36;
                case 145 -> 49;
                case 146 -> 91;
                case 147 -> 52;
                case 148 -> 67;
                case 149 -> 42;
                case 150 -> 153;
                case 151 -> 150;
                case 152 -> 82;
                case 153 -> 142;
                case 154 -> 72;
                case 155 -> 45;
                case 156 -> 148;
                case 157 -> 5;
                case 158 -> 196;
                case 159 -> 187;
                case 160 -> 3;
                case 161 -> 77;
                case 162 -> 76;
                case 163 -> 160;
                case 164 -> 46;
                case 165 -> 162;
                case 166 -> 147;
                case 167 -> 35;
                case 168 -> 206;
                case 169 -> 7;
                case 170 -> 140;
                case 171 -> 0;
                case 172 -> 169;
                case 173 -> 105;
                case 174 -> 239;
                case 175 -> 63;
                case 176 -> 180;
                case 177 -> 114;
                case 178 -> 211;
                case 179 -> 1;
                case 180 -> 222;
                case 181 -> 133;
                case 182 -> 231;
                case 183 -> 75;
                case 184 -> 144;
                case 185 -> 90;
                case 186 -> 210;
                case 187 -> 125;
                case 188 -> 110;
                case 189 -> 161;
                case 190 -> 120;
                case 191 -> 108;
                case 192 -> 172;
                case 193 -> 226;
                case 194 -> 143;
                case 195 -> 234;
                case 196 -> 119;
                case 197 -> 135;
                case 198 -> 200;
                case 199 -> 168;
                case 200 -> 10;
                case 201 -> 12;
                case 202 -> 254;
                case 203 -> 190;
                case 204 -> 6;
                case 205 -> 95;
                case 206 -> 163;
                case 207 -> 176;
                case 208 -> 152;
                case 209 -> 230;
                case 210 -> 220;
                case 211 -> 253;
                case 212 -> 146;
                case 213 -> 106;
                case 214 -> 167;
                case 215 -> 204;
                case 216 -> 246;
                case 217 -> 130;
                case 218 -> 145;
                case 219 -> 44;
                case 220 -> 227;
                case 221 -> 123;
                case 222 -> 255;
                case 223 -> 18;
                case 224 -> 85;
                case 225 -> 118;
                case 226 -> 68;
                case 227 -> 224;
                case 228 -> 149;
                case 229 -> 182;
                case 230 -> 113;
                case 231 -> 87;
                case 232 -> 209;
                case 233 -> 151;
                case 234 -> 58;
                case 235 -> 174;
                case 236 -> 15;
                case 237 -> 213;
                case 238 -> 50;
                case 239 -> 60;
                case 240 -> 69;
                case 241 -> 96;
                case 242 -> 37;
                case 243 -> 216;
                case 244 -> 78;
                case 245 -> 233;
                case 246 -> 83;
                case 247 -> 4;
                case 248 -> 189;
                case 249 -> 98;
                case 250 -> 173;
                case 251 -> 89;
                case 252 -> 221;
                case 253 -> 208;
                case 254 -> 245;
                default -> 225;
            };
            int offset = seed;
            // The seed is subtracted from the key's low byte modulo 256; for example a low byte of
            // 10 with a seed of 30 gives 10 - 30 + 256 = 236.
            int evenKey = (key & 0xFF) - offset;
            if (evenKey < 0) {
                evenKey += 256;
            }
            // The odd-position key uses bits 8 to 15 of the key, reduced the same way.
            int oddKey = ((key & 0xFFFF) >>> 8) - offset;
            if (oddKey < 0) {
                oddKey += 256;
            }
            int i = 0;
            while (i < chars.length) {
                // Even and odd positions use separate running keys, each XORed into its character.
                if (i % 2 == 0) {
                    int position = i;
                    chars[position] = (char) (chars[position] ^ evenKey);
                    // After each character its key is rotated right by three within eight bits and
                    // mixed with the new character, so every output depends on all earlier ones at
                    // that parity.
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xFF;
                } else {
                    int position = i;
                    chars[position] = (char) (chars[position] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xFF;
                }
                ++i;
            }
            decodedStrings[slot] = new String(chars).intern();
        }
        return decodedStrings[slot];
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Nine slots, matching the size of the cache array below.
        String[] strings = new String[9];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        WelsaRaPlugin.setResourceName("");
        int segmentLength = 15;
        int index = -1;
        int key = 104;
        // Each pass cuts one segment from the packed text, transforms it and stores it in the next
        // slot.
        while (packedLength > 0) {
            index++;
            char[] chars = packed.substring(index, index + segmentLength).toCharArray();
            int position = 0;
            do {
                // The mask cycles through seven values by position within the segment and is XORed
                // with the table key.
                int mask = switch (position % 7) {
                    case 0 -> 70;
                    case 1 -> 122;
                    case 2 -> 98;
                    case 3 -> 32;
                    case 4 -> 126;
                    case 5 -> 80;
                    default -> 48;
                };
                chars[position] = (char) (chars[position] ^ (key ^ mask));
                position++;
            } while (position < chars.length);
            strings[count++] = new String(chars).intern();
            // Each following segment is prefixed by its length.
            if ((index += segmentLength) < packedLength) {
                segmentLength = packed.charAt(index);
                continue;
            }
            // Once the second table, with key 106, has been read to its end, the loop stops.
            if (key == 106) {
                break;
            }
            // The second table has its own first segment length and key.
            packed = "";
            packedLength = "".length();
            segmentLength = 23;
            index = -1;
            key = 106;
        }
        // The segment count must not exceed nine or the store above would overflow the array.
        encodedStrings = strings;
        decodedStrings = new String[9];
        Arrays.fill(decodedStrings, "");
    }
}
