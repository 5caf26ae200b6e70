// Bukkit API stand-in.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    public void runTaskAsynchronously(Plugin plugin, Runnable task) {
        // Returns no task, unlike Bukkit's BukkitTask.
        new Thread(task).start();
    }
}
