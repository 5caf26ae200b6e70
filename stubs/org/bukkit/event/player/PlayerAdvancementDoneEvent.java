// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Lacks Bukkit's completed advancement.
 */
public class PlayerAdvancementDoneEvent extends PlayerEvent {
    public PlayerAdvancementDoneEvent(Player who) {
        super(who);
    }
}
