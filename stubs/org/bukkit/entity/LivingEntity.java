// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.projectiles.ProjectileSource;

public class LivingEntity extends Entity implements ProjectileSource {
    private final Player killer;

    public LivingEntity(Location location, Player killer, String... permissions) {
        super(location, permissions);
        this.killer = killer;
    }

    public Player getKiller() {
        // Fixed at construction, unlike Bukkit's combat-tracked killer.
        return killer;
    }
}
