// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Lacks Bukkit's egg and hatching details.
 */
public class PlayerEggThrowEvent extends PlayerEvent {
    public PlayerEggThrowEvent(Player who) {
        super(who);
    }
}
