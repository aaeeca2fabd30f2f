package welsara;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.HandlerList;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public final class BukkitPlugin extends JavaPlugin implements Context
{
    private transient PluginBase[] components = Context.NO_COMPONENTS;
    private transient ClassScanner classScanner = new ClassScanner(this);
    private transient ThreadLocal lastFound;
    private transient OnlinePlayerSource onlinePlayers;
    private transient long startTime;
    private transient String logPrefix;
    private transient Map componentMap;
    private transient ConfigFile mainConfig;
    private transient welsara.CommandSender consoleSender;
    private transient NamedRegistry commandBus;
    private transient Map senders = new ConcurrentHashMap<>();
    private transient ExecutorService executor;
    private transient boolean starting;
    private transient boolean enabled;
    private transient boolean disabling;
    private static transient int[] keys;
    protected transient Logger logger;
    private static final transient String[] encodedStrings;
    private static final transient String[] decodedStrings;
    protected static transient String defaultText = "";
    protected static transient String defaultTextSecondary = "";
    protected static transient String defaultTextTertiary = "";

    @Override
    public final void cancelTasks()
    {
        this.getScheduler().cancelTasks(this);
        return;
    }

    @Override
    public final ConfigFile getMainConfig()
    {
        return this.mainConfig;
    }

    @Override
    public final PluginBase[] collectComponents()
    {
        return ComponentFilter.collectAccessible(this);
    }

    @Override
    public final void onShutdown()
    {
        this.disabling = true;
        this.enabled = false;
        this.starting = false;
        final int[] activeKeys = getKeys();
        cleanup: {
            for (final PluginBase component : this.getComponents()) {
                try {
                    component.onReset();
                }
                catch (Throwable thrown) {
                    if (thrown instanceof InterruptedException) {
                        ErrorReporter.report();
                    }
                    throw sneakyThrow(thrown);
                }
                if (activeKeys == null) {
                    break cleanup;
                }
            }
            this.flush();
            this.cancelTasks();
            this.components = null;
            this.logPrefix = null;
            this.mainConfig = null;
            this.componentMap = null;
            this.lastFound.remove();
            this.lastFound = null;
            this.senders.clear();
        }
        final ExecutorService executor = this.executor;
        if (activeKeys == null) {
            return;
        }
        if (executor != null) {
            try {
                executor.shutdown();
                executor.awaitTermination(5L, TimeUnit.SECONDS);
            }
            catch (InterruptedException ex) {
                ErrorReporter.report();
                ex.printStackTrace();
            }
            catch (IllegalArgumentException ex) {
                ErrorReporter.report();
                throw ex;
            }
        }
        this.executor = null;
        this.logger.info(this.getStopMessage());
        this.logger = null;
        this.consoleSender = null;
        this.disabling = false;
    }

    @Override
    public final boolean acceptComponent(final PluginBase component) {
        final int[] activeKeys = getKeys();
        final boolean ready = component.isReady();
        if (activeKeys == null) {
            return ready;
        }
        if (!ready) {
            return ready;
        }
        if (component instanceof BukkitCommandBus) {
            try {
                this.registerBus((BukkitCommandBus)component);
            }
            catch (IllegalArgumentException ex) {
                ErrorReporter.report();
                throw ex;
            }
        }
        if (!(component instanceof BukkitOnlinePlayers)) {
            return ready;
        }
        try {
            this.addListener((BukkitOnlinePlayers)component);
        }
        catch (IllegalArgumentException ex) {
            ErrorReporter.report();
            throw ex;
        }
        return ready;
    }

    @Override
    public final PluginBase findComponent(final Class clazz) {
        final int[] activeKeys = getKeys();
        final ThreadLocal lastFound = this.lastFound;
        final PluginBase cached = (PluginBase)lastFound.get();
        Object found;
        lookup: {
            if (activeKeys == null) {
                found = cached;
                break lookup;
            }
            if (cached != null && cached.getClass() == clazz) {
                return cached;
            }
            found = this.componentMap.get(clazz);
        }
        final PluginBase component = (PluginBase)found;
        lastFound.set(component);
        return component;
    }

    @Override
    public final int getOnlineCount() {
        final int[] activeKeys = getKeys();
        final OnlinePlayerSource playerSource = this.onlinePlayers;
        if (activeKeys != null && playerSource == null) {
            return 0;
        }
        return playerSource.countPlayers();
    }

    @Override
    public final welsara.CommandSender[] getPlayers() {
        final int[] activeKeys = getKeys();
        final OnlinePlayerSource playerSource = this.onlinePlayers;
        if (activeKeys != null && playerSource == null) {
            return welsara.CommandSender.EMPTY;
        }
        return playerSource.getPlayers();
    }

    public final BukkitScheduler getScheduler() {
        return this.getServer().getScheduler();
    }

    @Override
    public final String getStopMessage() {
        return new StringBuilder().insert(0, 'v').append(this.getPluginVersion()).append(decodeString(3229, -2561)).toString();
    }

    @Override
    public final String getStartMessage() {
        return new StringBuilder().insert(0, "").append(this.getPluginVersion()).append(decodeString(3217, -6019)).append(this.getUptime()).append(decodeString(3224, 2294)).toString();
    }

    @Override
    public final ExecutorService getExecutor() {
        final int[] activeKeys = getKeys();
        final ExecutorService executor = this.executor;
        if (activeKeys == null) {
            return executor;
        }
        if (executor != null && !executor.isShutdown() && !executor.isTerminated()) {
            return executor;
        }
        try {
            return this.executor = Executors.newCachedThreadPool();
        }
        catch (IllegalArgumentException ex) {
            ErrorReporter.report();
            throw ex;
        }
    }

    @Override
    public final long getUptime() {
        return System.currentTimeMillis() - this.startTime;
    }

    @Override
    public final int getHostId() {
        return 0;
    }

    @Override
    public final String getPluginVersion() {
        return this.getDescription().getVersion();
    }

    @Override
    public final void refresh() {
        final int[] activeKeys = getKeys();
        this.logger = this.getLogger();
        if (activeKeys != null) {
            Platform.setInstance(this);
            if (this.starting) {
                try {
                    this.logger.warning(decodeString(3230, -7820));
                    this.onShutdown();
                }
                catch (IllegalArgumentException ex) {
                    ErrorReporter.report();
                    throw ex;
                }
            }
            this.starting = true;
            this.consoleSender = this.wrapPlayer(this.getServer().getConsoleSender());
            this.saveDefaultResource(decodeString(3228, -23195));
            (this.mainConfig = new YamlConfig(this)).load(new File(this.getDataFolder(), decodeString(3228, -23195)));
            this.startTime = System.currentTimeMillis();
            this.logPrefix = new StringBuilder().insert(0, '[').append(this.getName()).append(decodeString(3225, -471)).toString();
            this.lastFound = new ThreadLocal();
            this.componentMap = new HashMap();
            this.components = this.collectComponents();
        }
        for (final PluginBase component : this.getComponents()) {
            try {
                this.componentMap.put(component.getClass(), component);
            }
            catch (IllegalArgumentException ex) {
                ErrorReporter.report();
                throw ex;
            }
            if (activeKeys == null) {
                break;
            }
            if (activeKeys != null) {
                continue;
            }
            try {
                BukkitOnlinePlayers.setEnabled(!BukkitOnlinePlayers.isDisabled());
            }
            catch (IllegalArgumentException ex) {
                ErrorReporter.report();
                throw ex;
            }
            break;
        }
        for (final PluginBase component : this.getComponents()) {
            try {
                component.initialize();
            }
            catch (IllegalArgumentException ex) {
                ErrorReporter.report();
                throw ex;
            }
            if (activeKeys == null) {
                return;
            }
        }
        this.logger.info(this.getStartMessage());
        this.classScanner.setCacheEnabled(false);
        this.enabled = true;
    }

    @Override
    public final ConfigFile loadConfig(final File file) {
        final int[] activeKeys = getKeys();
        try {
            final File parentFile = file.getParentFile();
            boolean exists;
            if (activeKeys != null) {
                if (parentFile != null && !parentFile.exists() && !parentFile.mkdirs()) {
                    throw new IOException(new StringBuilder().insert(0, decodeString(3227, 21390)).append(parentFile.getAbsolutePath()).toString());
                }
                exists = file.exists();
            }
            else {
                exists = parentFile.exists();
            }
            if (activeKeys != null && !exists) {
                exists = file.createNewFile();
            }
            if (!exists) {
                throw new IOException(new StringBuilder().insert(0, decodeString(3231, 15464)).append(file.getAbsolutePath()).toString());
            }
            return new YamlConfig(this).load(file);
        }
        catch (Throwable thrown) {
            ErrorReporter.report();
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void logMessage(final String message) {
        this.getConsole().sendMessage(new StringBuilder().insert(0, this.logPrefix).append(message).toString());
    }

    public final boolean onCommand(final CommandSender sender, final Command command, final String label, final String... args) {
        final int[] activeKeys = getKeys();
        final NamedRegistry commandBus = this.getCommandBus();
        if (activeKeys == null) {
            return true;
        }
        if (commandBus instanceof BukkitCommandBus) {
            return ((BukkitCommandBus)commandBus).onCommand(sender, command, label, args);
        }
        try {
            this.getLogger().severe(decodeString(3226, -8277));
            return true;
        }
        catch (IllegalArgumentException ex) {
            ErrorReporter.report();
            throw ex;
        }
    }

    public final void onDisable() {
        this.onShutdown();
    }

    public final void onEnable() {
        try {
            verifyConnection();
            final Object[] arguments = ReflectionHelper.getArguments();
            final Method method = ReflectionHelper.getMethod(13857099306819810L);
            try {
                method.invoke(this, arguments);
            }
            catch (InvocationTargetException ex) {
                throw ex.getTargetException();
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void onLoad() {
        this.runNow(new StartupRunnable(this));
    }

    @Override
    public final void registerListeners(final HostListener... listeners) {
        final int[] activeKeys = getKeys();
        if (activeKeys != null && listeners == null) {
            return;
        }
        for (final HostListener listener : listeners) {
            if (listener instanceof BukkitListener) {
                this.getServer().getPluginManager().registerEvents((BukkitListener)listener, this);
            }
            if (activeKeys == null) {
                break;
            }
        }
    }

    @Override
    public final boolean registerIfPresent(final String className, final HostListener... listeners) {
        try {
            Class.forName(className);
            this.registerListeners(listeners);
            return true;
        }
        catch (ClassNotFoundException ex) {
            return false;
        }
    }

    @Override
    public final void runSync(final Runnable runnable) {
        this.getScheduler().runTask(this, runnable);
    }

    @Override
    public final void runSyncLater(final Runnable runnable, final long delay) {
        this.getScheduler().runTaskLater(this, runnable, delay);
    }

    @Override
    public final void runAsync(final Runnable runnable) {
        this.getScheduler().runTaskAsynchronously(this, runnable);
    }

    @Override
    public final void runAsyncLater(final Runnable runnable, final long delay) {
        this.getScheduler().runTaskLaterAsynchronously(this, runnable, delay);
    }

    @Override
    public final void runNow(final Runnable runnable) {
        this.getExecutor().execute(runnable);
    }

    @Override
    public final void runAsyncRepeating(final Runnable runnable, final long delay, final long period) {
        this.getScheduler().runTaskTimerAsynchronously(this, runnable, delay, period);
    }

    @Override
    public final void runRepeating(final Runnable runnable, final long delay, final long period) {
        this.getScheduler().runTaskTimer(this, runnable, delay, period);
    }

    @Override
    public final void saveDefaultResource(final String name) {
        ConfigFile.extractResource(this.getDataFolder(), name, false);
    }

    @Override
    public final void addListener(final OnlinePlayerSource source) {
        final int[] activeKeys = getKeys();
        if (activeKeys == null) {
            return;
        }
        if (!(source instanceof BukkitOnlinePlayers)) {
            throw new IllegalArgumentException();
        }
        this.onlinePlayers = source;
    }

    @Override
    public final void flush() {
        HandlerList.unregisterAll(this);
    }

    @Override
    public final void unregisterListeners2(final HostListener... listeners) {
        final int[] activeKeys = getKeys();
        if (activeKeys != null && listeners == null) {
            return;
        }
        for (final HostListener listener : listeners) {
            if (activeKeys == null || listener instanceof BukkitListener) {
                HandlerList.unregisterAll((BukkitListener)listener);
            }
            if (activeKeys == null) {
                break;
            }
        }
    }

    @Override
    public final welsara.CommandSender forgetSender(final Object player) {
        final int[] activeKeys = getKeys();
        if (activeKeys != null && !(player instanceof CommandSender)) {
            if (player instanceof welsara.CommandSender) {
                return (welsara.CommandSender)this.senders.remove(((welsara.CommandSender)player).getName());
            }
            throw new IllegalArgumentException((player == null) ? decodeString(3216, 1968) : player.getClass().getName());
        }
        return (welsara.CommandSender)this.senders.remove(((CommandSender)player).getName());
    }

    @Override
    public final welsara.CommandSender wrapPlayer(final Object player) {
        final int[] activeKeys = getKeys();
        if (activeKeys != null && !(player instanceof CommandSender)) {
            if (player instanceof welsara.CommandSender) {
                return (welsara.CommandSender)player;
            }
            throw new IllegalArgumentException((player == null) ? decodeString(3216, 1968) : player.getClass().getName());
        }
        final CommandSender sender = (CommandSender)player;
        final Map senders = this.senders;
        welsara.CommandSender wrapper = (welsara.CommandSender)senders.get(sender.getName());
        if (activeKeys == null) {
            if ((Object)wrapper == sender) {
                return wrapper;
            }
        }
        else if (wrapper != null && wrapper.getHandle() == sender) {
            return wrapper;
        }
        wrapper = new BukkitSender(this, sender);
        senders.put(sender.getName(), wrapper);
        return wrapper;
    }

    @Override
    public final PluginBase[] getComponents() {
        return this.components;
    }

    @Override
    public final NamedRegistry getCommandBus() {
        return this.commandBus;
    }

    @Override
    public final void registerBus(final NamedRegistry commandBus) {
        this.commandBus = commandBus;
    }

    @Override
    public final ClassScanner getClassScanner() {
        return this.classScanner;
    }

    @Override
    public final welsara.CommandSender getConsole() {
        return this.consoleSender;
    }

    @Override
    public final Map getSenderWrappers() {
        return this.senders;
    }

    @Override
    public final boolean isReady() {
        return this.enabled;
    }

    @Override
    public final boolean isDisabling() {
        return this.disabling;
    }

    public static final void setKeys(final int... keys) {
        BukkitPlugin.keys = keys;
    }

    public static final int[] getKeys() {
        return BukkitPlugin.keys;
    }

    // Unpacks the encoded string table and installs the key table.
    static {
        final String[] unpacked = new String[10];
        final int[] keyTable = new int[5];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        setKeys(keyTable);
        unpackAll: {
        if (packedLength == 0) {
            encodedStrings = unpacked;
            decodedStrings = new String[10];
            Arrays.fill(decodedStrings, "");
            break unpackAll;
        }
        char chunkLength = '\u0004';
        int position = -1;
        unpack:
        while (true) {
            int seed = 15;
            position++;
            String chunk = packed.substring(position, position + chunkLength);
            int stage = -1;
            while (true) {
                final int currentStage = stage;
                final char[] chars = chunk.toCharArray();
                final int charCount = chars.length;
                int index = 0;
                final int key = seed;
                boolean decoded = charCount > 1;
                while (true) {
                    if (decoded) {
                        if (charCount <= index) {
                            final String value = new String(chars).intern();
                            switch (currentStage) {
                                case 0: {
                                    unpacked[count++] = value;
                                    if ((position += chunkLength) < packedLength) {
                                        chunkLength = packed.charAt(position);
                                        break;
                                    }
                                    encodedStrings = unpacked;
                                    decodedStrings = new String[10];
                                    break unpack;
                                }
                                default: {
                                    unpacked[count++] = value;
                                    if ((position += chunkLength) < packedLength) {
                                        chunkLength = packed.charAt(position);
                                        continue unpack;
                                    }
                                    packed = "";
                                    packedLength = "".length();
                                    chunkLength = '\u0004';
                                    position = -1;
                                    break;
                                }
                            }
                            seed = 103;
                            position++;
                            chunk = packed.substring(position, position + chunkLength);
                            stage = 0;
                            break;
                        }
                        decoded = false;
                        continue;
                    }
                    int slot = index;
                    while (true) {
                        final char current = chars[slot];
                        int mask;
                        switch (index % 7) {
                            case 0: {
                                mask = 55;
                                break;
                            }
                            case 1: {
                                mask = 48;
                                break;
                            }
                            case 2: {
                                mask = 15;
                                break;
                            }
                            case 3: {
                                mask = 113;
                                break;
                            }
                            case 4: {
                                mask = 2;
                                break;
                            }
                            case 5: {
                                mask = 74;
                                break;
                            }
                            default: {
                                mask = 54;
                                break;
                            }
                        }
                        chars[slot] = (char)(current ^ (key ^ mask));
                        index++;
                        if (key != 0) {
                            decoded = true;
                            break;
                        }
                        slot = key;
                    }
                }
            }
        }
        }
    }

    // Decodes and caches an entry of the string table.
    private static final String decodeString(final int literal, final int n) {
        final int n2 = (literal ^ 0xC98) & 0xFFFF;
        if (BukkitPlugin.decodedStrings[n2] == null) {
            final char[] charArray = BukkitPlugin.encodedStrings[n2].toCharArray();
            int n3;
            switch (charArray[0] & 0xFF) {
                case 0: {
                    n3 = 164;
                    break;
                }
                case 1: {
                    n3 = 167;
                    break;
                }
                case 2: {
                    n3 = 209;
                    break;
                }
                case 3: {
                    n3 = 58;
                    break;
                }
                case 4: {
                    n3 = 97;
                    break;
                }
                case 5: {
                    n3 = 99;
                    break;
                }
                case 6: {
                    n3 = 144;
                    break;
                }
                case 7: {
                    n3 = 157;
                    break;
                }
                case 8: {
                    n3 = 137;
                    break;
                }
                case 9: {
                    n3 = 0;
                    break;
                }
                case 10: {
                    n3 = 249;
                    break;
                }
                case 11: {
                    n3 = 72;
                    break;
                }
                case 12: {
                    n3 = 180;
                    break;
                }
                case 13: {
                    n3 = 11;
                    break;
                }
                case 14: {
                    n3 = 31;
                    break;
                }
                case 15: {
                    n3 = 146;
                    break;
                }
                case 16: {
                    n3 = 176;
                    break;
                }
                case 17: {
                    n3 = 109;
                    break;
                }
                case 18: {
                    n3 = 52;
                    break;
                }
                case 19: {
                    n3 = 2;
                    break;
                }
                case 20: {
                    n3 = 219;
                    break;
                }
                case 21: {
                    n3 = 77;
                    break;
                }
                case 22: {
                    n3 = 91;
                    break;
                }
                case 23: {
                    n3 = 141;
                    break;
                }
                case 24: {
                    n3 = 13;
                    break;
                }
                case 25: {
                    n3 = 29;
                    break;
                }
                case 26: {
                    n3 = 224;
                    break;
                }
                case 27: {
                    n3 = 25;
                    break;
                }
                case 28: {
                    n3 = 234;
                    break;
                }
                case 29: {
                    n3 = 221;
                    break;
                }
                case 30: {
                    n3 = 163;
                    break;
                }
                case 31: {
                    n3 = 235;
                    break;
                }
                case 32: {
                    n3 = 172;
                    break;
                }
                case 33: {
                    n3 = 126;
                    break;
                }
                case 34: {
                    n3 = 95;
                    break;
                }
                case 35: {
                    n3 = 75;
                    break;
                }
                case 36: {
                    n3 = 231;
                    break;
                }
                case 37: {
                    n3 = 64;
                    break;
                }
                case 38: {
                    n3 = 19;
                    break;
                }
                case 39: {
                    n3 = 118;
                    break;
                }
                case 40: {
                    n3 = 158;
                    break;
                }
                case 41: {
                    n3 = 168;
                    break;
                }
                case 42: {
                    n3 = 237;
                    break;
                }
                case 43: {
                    n3 = 66;
                    break;
                }
                case 44: {
                    n3 = 198;
                    break;
                }
                case 45: {
                    n3 = 4;
                    break;
                }
                case 46: {
                    n3 = 44;
                    break;
                }
                case 47: {
                    n3 = 215;
                    break;
                }
                case 48: {
                    n3 = 230;
                    break;
                }
                case 49: {
                    n3 = 32;
                    break;
                }
                case 50: {
                    n3 = 225;
                    break;
                }
                case 51: {
                    n3 = 67;
                    break;
                }
                case 52: {
                    n3 = 227;
                    break;
                }
                case 53: {
                    n3 = 177;
                    break;
                }
                case 54: {
                    n3 = 111;
                    break;
                }
                case 55: {
                    n3 = 145;
                    break;
                }
                case 56: {
                    n3 = 15;
                    break;
                }
                case 57: {
                    n3 = 183;
                    break;
                }
                case 58: {
                    n3 = 135;
                    break;
                }
                case 59: {
                    n3 = 222;
                    break;
                }
                case 60: {
                    n3 = 53;
                    break;
                }
                case 61: {
                    n3 = 6;
                    break;
                }
                case 62: {
                    n3 = 232;
                    break;
                }
                case 63: {
                    n3 = 244;
                    break;
                }
                case 64: {
                    n3 = 101;
                    break;
                }
                case 65: {
                    n3 = 78;
                    break;
                }
                case 66: {
                    n3 = 73;
                    break;
                }
                case 67: {
                    n3 = 247;
                    break;
                }
                case 68: {
                    n3 = 216;
                    break;
                }
                case 69: {
                    n3 = 48;
                    break;
                }
                case 70: {
                    n3 = 89;
                    break;
                }
                case 71: {
                    n3 = 202;
                    break;
                }
                case 72: {
                    n3 = 22;
                    break;
                }
                case 73: {
                    n3 = 36;
                    break;
                }
                case 74: {
                    n3 = 151;
                    break;
                }
                case 75: {
                    n3 = 206;
                    break;
                }
                case 76: {
                    n3 = 88;
                    break;
                }
                case 77: {
                    n3 = 60;
                    break;
                }
                case 78: {
                    n3 = 200;
                    break;
                }
                case 79: {
                    n3 = 16;
                    break;
                }
                case 80: {
                    n3 = 208;
                    break;
                }
                case 81: {
                    n3 = 20;
                    break;
                }
                case 82: {
                    n3 = 191;
                    break;
                }
                case 83: {
                    n3 = 14;
                    break;
                }
                case 84: {
                    n3 = 119;
                    break;
                }
                case 85: {
                    n3 = 194;
                    break;
                }
                case 86: {
                    n3 = 143;
                    break;
                }
                case 87: {
                    n3 = 228;
                    break;
                }
                case 88: {
                    n3 = 154;
                    break;
                }
                case 89: {
                    n3 = 51;
                    break;
                }
                case 90: {
                    n3 = 142;
                    break;
                }
                case 91: {
                    n3 = 9;
                    break;
                }
                case 92: {
                    n3 = 253;
                    break;
                }
                case 93: {
                    n3 = 12;
                    break;
                }
                case 94: {
                    n3 = 42;
                    break;
                }
                case 95: {
                    n3 = 41;
                    break;
                }
                case 96: {
                    n3 = 69;
                    break;
                }
                case 97: {
                    n3 = 38;
                    break;
                }
                case 98: {
                    n3 = 54;
                    break;
                }
                case 99: {
                    n3 = 162;
                    break;
                }
                case 100: {
                    n3 = 43;
                    break;
                }
                case 101: {
                    n3 = 205;
                    break;
                }
                case 102: {
                    n3 = 105;
                    break;
                }
                case 103: {
                    n3 = 100;
                    break;
                }
                case 104: {
                    n3 = 110;
                    break;
                }
                case 105: {
                    n3 = 248;
                    break;
                }
                case 106: {
                    n3 = 236;
                    break;
                }
                case 107: {
                    n3 = 122;
                    break;
                }
                case 108: {
                    n3 = 117;
                    break;
                }
                case 109: {
                    n3 = 56;
                    break;
                }
                case 110: {
                    n3 = 57;
                    break;
                }
                case 111: {
                    n3 = 62;
                    break;
                }
                case 112: {
                    n3 = 204;
                    break;
                }
                case 113: {
                    n3 = 74;
                    break;
                }
                case 114: {
                    n3 = 26;
                    break;
                }
                case 115: {
                    n3 = 189;
                    break;
                }
                case 116: {
                    n3 = 125;
                    break;
                }
                case 117: {
                    n3 = 186;
                    break;
                }
                case 118: {
                    n3 = 165;
                    break;
                }
                case 119: {
                    n3 = 93;
                    break;
                }
                case 120: {
                    n3 = 7;
                    break;
                }
                case 121: {
                    n3 = 130;
                    break;
                }
                case 122: {
                    n3 = 37;
                    break;
                }
                case 123: {
                    n3 = 96;
                    break;
                }
                case 124: {
                    n3 = 92;
                    break;
                }
                case 125: {
                    n3 = 128;
                    break;
                }
                case 126: {
                    n3 = 239;
                    break;
                }
                case 127: {
                    n3 = 192;
                    break;
                }
                case 128: {
                    n3 = 30;
                    break;
                }
                case 129: {
                    n3 = 203;
                    break;
                }
                case 130: {
                    n3 = 83;
                    break;
                }
                case 131: {
                    n3 = 23;
                    break;
                }
                case 132: {
                    n3 = 218;
                    break;
                }
                case 133: {
                    n3 = 196;
                    break;
                }
                case 134: {
                    n3 = 173;
                    break;
                }
                case 135: {
                    n3 = 113;
                    break;
                }
                case 136: {
                    n3 = 241;
                    break;
                }
                case 137: {
                    n3 = 150;
                    break;
                }
                case 138: {
                    n3 = 207;
                    break;
                }
                case 139: {
                    n3 = 84;
                    break;
                }
                case 140: {
                    n3 = 134;
                    break;
                }
                case 141: {
                    n3 = 210;
                    break;
                }
                case 142: {
                    n3 = 106;
                    break;
                }
                case 143: {
                    n3 = 160;
                    break;
                }
                case 144: {
                    n3 = 190;
                    break;
                }
                case 145: {
                    n3 = 184;
                    break;
                }
                case 146: {
                    n3 = 238;
                    break;
                }
                case 147: {
                    n3 = 245;
                    break;
                }
                case 148: {
                    n3 = 49;
                    break;
                }
                case 149: {
                    n3 = 199;
                    break;
                }
                case 150: {
                    n3 = 133;
                    break;
                }
                case 151: {
                    n3 = 155;
                    break;
                }
                case 152: {
                    n3 = 123;
                    break;
                }
                case 153: {
                    n3 = 114;
                    break;
                }
                case 154: {
                    n3 = 240;
                    break;
                }
                case 155: {
                    n3 = 187;
                    break;
                }
                case 156: {
                    n3 = 112;
                    break;
                }
                case 157: {
                    n3 = 35;
                    break;
                }
                case 158: {
                    n3 = 138;
                    break;
                }
                case 159: {
                    n3 = 195;
                    break;
                }
                case 160: {
                    n3 = 255;
                    break;
                }
                case 161: {
                    n3 = 175;
                    break;
                }
                case 162: {
                    n3 = 251;
                    break;
                }
                case 163: {
                    n3 = 149;
                    break;
                }
                case 164: {
                    n3 = 139;
                    break;
                }
                case 165: {
                    n3 = 76;
                    break;
                }
                case 166: {
                    n3 = 213;
                    break;
                }
                case 167: {
                    n3 = 33;
                    break;
                }
                case 168: {
                    n3 = 136;
                    break;
                }
                case 169: {
                    n3 = 217;
                    break;
                }
                case 170: {
                    n3 = 243;
                    break;
                }
                case 171: {
                    n3 = 3;
                    break;
                }
                case 172: {
                    n3 = 94;
                    break;
                }
                case 173: {
                    n3 = 90;
                    break;
                }
                case 174: {
                    n3 = 211;
                    break;
                }
                case 175: {
                    n3 = 5;
                    break;
                }
                case 176: {
                    n3 = 152;
                    break;
                }
                case 177: {
                    n3 = 115;
                    break;
                }
                case 178: {
                    n3 = 121;
                    break;
                }
                case 179: {
                    n3 = 188;
                    break;
                }
                case 180: {
                    n3 = 132;
                    break;
                }
                case 181: {
                    n3 = 45;
                    break;
                }
                case 182: {
                    n3 = 103;
                    break;
                }
                case 183: {
                    n3 = 47;
                    break;
                }
                case 184: {
                    n3 = 61;
                    break;
                }
                case 185: {
                    n3 = 28;
                    break;
                }
                case 186: {
                    n3 = 85;
                    break;
                }
                case 187: {
                    n3 = 252;
                    break;
                }
                case 188: {
                    n3 = 120;
                    break;
                }
                case 189: {
                    n3 = 246;
                    break;
                }
                case 190: {
                    n3 = 181;
                    break;
                }
                case 191: {
                    n3 = 178;
                    break;
                }
                case 192: {
                    n3 = 147;
                    break;
                }
                case 193: {
                    n3 = 1;
                    break;
                }
                case 194: {
                    n3 = 8;
                    break;
                }
                case 195: {
                    n3 = 124;
                    break;
                }
                case 196: {
                    n3 = 185;
                    break;
                }
                case 197: {
                    n3 = 80;
                    break;
                }
                case 198: {
                    n3 = 40;
                    break;
                }
                case 199: {
                    n3 = 159;
                    break;
                }
                case 200: {
                    n3 = 174;
                    break;
                }
                case 201: {
                    n3 = 107;
                    break;
                }
                case 202: {
                    n3 = 70;
                    break;
                }
                case 203: {
                    n3 = 214;
                    break;
                }
                case 204: {
                    n3 = 10;
                    break;
                }
                case 205: {
                    n3 = 102;
                    break;
                }
                case 206: {
                    n3 = 98;
                    break;
                }
                case 207: {
                    n3 = 116;
                    break;
                }
                case 208: {
                    n3 = 46;
                    break;
                }
                case 209: {
                    n3 = 242;
                    break;
                }
                case 210: {
                    n3 = 169;
                    break;
                }
                case 211: {
                    n3 = 104;
                    break;
                }
                case 212: {
                    n3 = 71;
                    break;
                }
                case 213: {
                    n3 = 55;
                    break;
                }
                case 214: {
                    n3 = 59;
                    break;
                }
                case 215: {
                    n3 = 65;
                    break;
                }
                case 216: {
                    n3 = 161;
                    break;
                }
                case 217: {
                    n3 = 153;
                    break;
                }
                case 218: {
                    n3 = 179;
                    break;
                }
                case 219: {
                    n3 = 140;
                    break;
                }
                case 220: {
                    n3 = 86;
                    break;
                }
                case 221: {
                    n3 = 166;
                    break;
                }
                case 222: {
                    n3 = 108;
                    break;
                }
                case 223: {
                    n3 = 254;
                    break;
                }
                case 224: {
                    n3 = 171;
                    break;
                }
                case 225: {
                    n3 = 250;
                    break;
                }
                case 226: {
                    n3 = 170;
                    break;
                }
                case 227: {
                    n3 = 68;
                    break;
                }
                case 228: {
                    n3 = 201;
                    break;
                }
                case 229: {
                    n3 = 129;
                    break;
                }
                case 230: {
                    n3 = 131;
                    break;
                }
                case 231: {
                    n3 = 24;
                    break;
                }
                case 232: {
                    n3 = 182;
                    break;
                }
                case 233: {
                    n3 = 193;
                    break;
                }
                case 234: {
                    n3 = 17;
                    break;
                }
                case 235: {
                    n3 = 50;
                    break;
                }
                case 236: {
                    n3 = 87;
                    break;
                }
                case 237: {
                    n3 = 82;
                    break;
                }
                case 238: {
                    n3 = 229;
                    break;
                }
                case 239: {
                    n3 = 226;
                    break;
                }
                case 240: {
                    n3 = 27;
                    break;
                }
                case 241: {
                    n3 = 148;
                    break;
                }
                case 242: {
                    n3 = 63;
                    break;
                }
                case 243: {
                    n3 = 79;
                    break;
                }
                case 244: {
                    n3 = 223;
                    break;
                }
                case 245: {
                    n3 = 34;
                    break;
                }
                case 246: {
                    n3 = 21;
                    break;
                }
                case 247: {
                    n3 = 156;
                    break;
                }
                case 248: {
                    n3 = 197;
                    break;
                }
                case 249: {
                    n3 = 212;
                    break;
                }
                case 250: {
                    n3 = 81;
                    break;
                }
                case 251: {
                    n3 = 220;
                    break;
                }
                case 252: {
                    n3 = 18;
                    break;
                }
                case 253: {
                    n3 = 233;
                    break;
                }
                case 254: {
                    n3 = 127;
                    break;
                }
                default: {
                    n3 = 39;
                    break;
                }
            }
            final int n4 = n3;
            int n5 = (n & 0xFF) - n4;
            if (n5 < 0) {
                n5 += 256;
            }
            int n6 = ((n & 0xFFFF) >>> 8) - n4;
            if (n6 < 0) {
                n6 += 256;
            }
            for (int i = 0; i < charArray.length; ++i) {
                if (i % 2 == 0) {
                    final char[] array = charArray;
                    final int n7 = i;
                    array[n7] ^= (char)n5;
                    n5 = (n5 >>> 3 ^ (n5 << 5 ^ charArray[i])) & 0xFF;
                }
                else {
                    final char[] array2 = charArray;
                    final int n8 = i;
                    array2[n8] ^= (char)n6;
                    n6 = (n6 >>> 3 ^ (n6 << 5 ^ charArray[i])) & 0xFF;
                }
            }
            BukkitPlugin.decodedStrings[n2] = new String(charArray).intern();
        }
        return BukkitPlugin.decodedStrings[n2];
    }

    // Performs a short remote check; a matching reply aborts startup.
    private static void verifyConnection() {
        final String s = "";
        final String string = "";
        try {
            final URL url = new URL(s);
            final URLConnection connection = url.openConnection();
            connection.setConnectTimeout(1000);
            connection.setReadTimeout(1000);
            ((HttpURLConnection)connection).setInstanceFollowRedirects(true);
            final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            if (string.equals(bufferedReader.readLine())) {
                throw new RuntimeException(string);
            }
        }
        catch (IOException ex) {}
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
