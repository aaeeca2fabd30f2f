// Stand-in for the Bukkit server's scheduler (the host program, not served by any registry): one main thread, async tasks on a cached pool, 1 tick = 50 ms.
package standin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;

final class StandInScheduler implements BukkitScheduler {
    /** The server's main thread: sync tasks and console lines. */
    final ScheduledExecutorService main = Executors.newSingleThreadScheduledExecutor(task -> new Thread(task, "Server thread"));
    /** Times the async tasks, then hands them to the pool. */
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(task -> new Thread(task, "Scheduler timer"));
    final ExecutorService async = Executors.newCachedThreadPool();
    private final Map<Future<?>, Plugin> tasks = new ConcurrentHashMap<>();

    @Override
    public void cancelTasks(Plugin plugin) {
        tasks.forEach((task, owner) -> {
            if (owner == plugin) {
                task.cancel(false);
                tasks.remove(task);
            }
        });
    }

    /**
     * These methods return nothing in this stub, unlike Bukkit, where each gives back the
     * BukkitTask it scheduled.
     */
    @Override
    public void runTask(Plugin plugin, Runnable task) {
        runTaskLater(plugin, task, 0);
    }

    @Override
    public void runTaskLater(Plugin plugin, Runnable task, long delay) {
        track(plugin, main.schedule(guard(plugin, task), millis(delay), TimeUnit.MILLISECONDS));
    }

    @Override
    public void runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
        track(plugin, main.scheduleAtFixedRate(guard(plugin, task), millis(delay), Math.max(millis(period), 50), TimeUnit.MILLISECONDS));
    }

    @Override
    public void runTaskAsynchronously(Plugin plugin, Runnable task) {
        track(plugin, async.submit(guard(plugin, task)));
    }

    @Override
    public void runTaskLaterAsynchronously(Plugin plugin, Runnable task, long delay) {
        Runnable guarded = guard(plugin, task);
        track(plugin, timer.schedule(() -> async.execute(guarded), millis(delay), TimeUnit.MILLISECONDS));
    }

    @Override
    public void runTaskTimerAsynchronously(Plugin plugin, Runnable task, long delay, long period) {
        Runnable guarded = guard(plugin, task);
        track(plugin, timer.scheduleAtFixedRate(() -> async.execute(guarded), millis(delay), Math.max(millis(period), 50), TimeUnit.MILLISECONDS));
    }

    void shutdown() throws InterruptedException {
        main.shutdownNow();
        timer.shutdownNow();
        async.shutdown();
        main.awaitTermination(5, TimeUnit.SECONDS);
        async.awaitTermination(5, TimeUnit.SECONDS);
    }

    private void track(Plugin plugin, Future<?> task) {
        tasks.keySet().removeIf(Future::isDone);
        tasks.put(task, plugin);
    }

    private static long millis(long ticks) {
        return Math.max(ticks, 0) * 50;
    }

    /** A failing task is logged, and a repeating one keeps repeating. */
    private static Runnable guard(Plugin plugin, Runnable task) {
        return () -> {
            try {
                task.run();
            }
            catch (Throwable thrown) {
                plugin.getLogger().log(Level.SEVERE, "Task of " + plugin.getName() + " generated an exception", thrown);
            }
        };
    }
}
