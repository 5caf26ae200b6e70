// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Lacks Bukkit's item and repair amount.
 */
public class PlayerItemMendEvent extends PlayerEvent {
    public PlayerItemMendEvent(Player who) {
        super(who);
    }
}
