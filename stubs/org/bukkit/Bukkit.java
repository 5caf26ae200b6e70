// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    private static final BukkitScheduler scheduler = new BukkitScheduler();
    private static Server server;

    public static Server getServer() {
        return server;
    }

    public static void setServer(Server server) {
        // Overwrites freely; Bukkit refuses a second server.
        Bukkit.server = server;
    }

    public static BukkitScheduler getScheduler() {
        return scheduler;
    }
}
