// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Lacks Bukkit's experience amount.
 */
public class PlayerExpChangeEvent extends PlayerEvent {
    public PlayerExpChangeEvent(Player who) {
        super(who);
    }
}
