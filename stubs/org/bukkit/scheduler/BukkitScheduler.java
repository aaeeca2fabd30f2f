// Stand-in for the Bukkit API (not served by any registry): only the members this plugin calls.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

/** Delays and periods are in ticks of 50 ms. */
public interface BukkitScheduler {
    void cancelTasks(Plugin plugin);

    /**
     * Bukkit's versions return a BukkitTask, not void.
     */
    void runTask(Plugin plugin, Runnable task);

    void runTaskLater(Plugin plugin, Runnable task, long delay);

    void runTaskAsynchronously(Plugin plugin, Runnable task);

    void runTaskLaterAsynchronously(Plugin plugin, Runnable task, long delay);

    void runTaskTimer(Plugin plugin, Runnable task, long delay, long period);

    void runTaskTimerAsynchronously(Plugin plugin, Runnable task, long delay, long period);
}
