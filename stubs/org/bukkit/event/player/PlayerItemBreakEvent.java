// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Lacks Bukkit's broken item.
 */
public class PlayerItemBreakEvent extends PlayerEvent {
    public PlayerItemBreakEvent(Player who) {
        super(who);
    }
}
