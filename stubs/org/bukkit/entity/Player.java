// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;

public class Player extends HumanEntity {
    public Player(Location location, String... permissions) {
        super(location, permissions);
    }

    public Player getPlayer() {
        return this;
    }
}
