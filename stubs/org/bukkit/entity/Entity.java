// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Entity implements CommandSender {
    private final Location location;
    private final List<String> permissions;

    public Entity(Location location, String... permissions) {
        this.location = location;
        this.permissions = List.of(permissions);
    }

    public Location getLocation() {
        return location.clone();
    }

    @Override
    public boolean hasPermission(String name) {
        // Only listed names; Bukkit also applies permission defaults.
        return permissions.contains(name);
    }

    @Override
    public void sendMessage(String message) {
        System.out.println(message);
    }
}
