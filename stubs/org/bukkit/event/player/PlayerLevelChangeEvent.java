// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Lacks Bukkit's old and new level.
 */
public class PlayerLevelChangeEvent extends PlayerEvent {
    public PlayerLevelChangeEvent(Player who) {
        super(who);
    }
}
