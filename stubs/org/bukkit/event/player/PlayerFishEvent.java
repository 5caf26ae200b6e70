// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Lacks Bukkit's state, catch and hook.
 */
public class PlayerFishEvent extends PlayerEvent {
    public PlayerFishEvent(Player who) {
        super(who);
    }
}
