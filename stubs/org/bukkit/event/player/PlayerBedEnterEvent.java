// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Lacks Bukkit's bed and result.
 */
public class PlayerBedEnterEvent extends PlayerEvent {
    public PlayerBedEnterEvent(Player who) {
        super(who);
    }
}
