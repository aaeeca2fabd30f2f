package welsara;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.logging.Logger;

interface Context {

    int getPriority();

    String getDescription2();

    String getName();

    File getDataFolder();

    Map getSettings();

    void addListener(OnlinePlayerSource listener);

    void onLoad2();

    void runAsync(Runnable task);

    void runNow(Runnable task);

    void runAsyncLater(Runnable task, long delay);

    void runTask2(Runnable task);

    void runTaskLater2(Runnable task, long delay);

    void runAsyncRepeating(Runnable task, long delay, long interval);

    void runRepeating(Runnable task, long delay, long interval);

    void registerBus(NamedRegistry bus);

    void registerListeners(HostListener... trackers);

    void unregisterListeners2(HostListener... trackers);

    void onShutdown();

    NamedRegistry getEventBus();

    Logger getLogger();

    void logMessage(String message);

    void logDebug(String message);

    CommandSender toPlayer(Object player);

    CommandSender wrapPlayer(Object player);

    CommandSender getCurrentPlayer();

    CommandSender[] getPlayers();

    ResourceLoader loadConfig(File e);

    ResourceLoader getDatabase();

    ExecutorService getExecutor();

    ClassScanner getConfigStore();

    PluginBase findCommand(Class clazz);

    boolean hasCommand(PluginBase val);

    PluginBase[] getCommands();

    PluginBase[] getAllCommands();

    int getHostId();

    boolean isReady();

    boolean isConnected();

    boolean isEnabled();

    void refresh();

    long getUptime();

    boolean dispatch(String msg, HostListener... trackers);

    void flush();

    String getVersionString();

    String getDebugInfo();

    static PluginBase[] initCommands() {
        return new PluginBase[0];
    }

    static boolean initialize() {
        Object unused = null;
        return true;
    }

    static PluginBase[] commands = initCommands();

    static boolean initialized = initialize();
}
