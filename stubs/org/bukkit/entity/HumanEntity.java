// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;

public class HumanEntity extends LivingEntity {
    public HumanEntity(Location location, String... permissions) {
        super(location, null, permissions);
    }
}
