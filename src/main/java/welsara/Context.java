package welsara;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.logging.Logger;

interface Context {

    int getOnlineCount();

    String getPluginVersion();

    String getName();

    File getDataFolder();

    Map getSenderWrappers();

    void addListener(OnlinePlayerSource source);

    void cancelTasks();

    void runAsync(Runnable task);

    void runNow(Runnable task);

    void runAsyncLater(Runnable task, long delay);

    void runSync(Runnable task);

    void runSyncLater(Runnable task, long delay);

    void runAsyncRepeating(Runnable task, long delay, long interval);

    void runRepeating(Runnable task, long delay, long interval);

    void registerBus(NamedRegistry bus);

    void registerListeners(HostListener... listeners);

    void unregisterListeners2(HostListener... listeners);

    void onShutdown();

    NamedRegistry getCommandBus();

    Logger getLogger();

    void logMessage(String message);

    void saveDefaultResource(String name);

    CommandSender forgetSender(Object player);

    CommandSender wrapPlayer(Object player);

    CommandSender getConsole();

    CommandSender[] getPlayers();

    ConfigFile loadConfig(File file);

    ConfigFile getMainConfig();

    ExecutorService getExecutor();

    ClassScanner getClassScanner();

    PluginBase findComponent(Class clazz);

    boolean acceptComponent(PluginBase component);

    PluginBase[] collectComponents();

    PluginBase[] getComponents();

    int getHostId();

    boolean isReady();

    boolean isDisabling();

    boolean isEnabled();

    void refresh();

    long getUptime();

    boolean registerIfPresent(String className, HostListener... listeners);

    void flush();

    String getStopMessage();

    String getStartMessage();

    static PluginBase[] initNoComponents() {
        return new PluginBase[0];
    }

    static boolean initialize() {
        return true;
    }

    static PluginBase[] NO_COMPONENTS = initNoComponents();

    static boolean initialized = initialize();
}
