// Bukkit API stand-in.
package org.bukkit;

public class World {
    public void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY,
            double offsetZ, double extra) {
        // Only prints; Bukkit spawns the particles.
        System.out.println("Spawned " + count + " " + particle + " at " + location
                + ", offsets (" + offsetX + ", " + offsetY + ", " + offsetZ + "), speed " + extra);
    }
}
