// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Lacks Bukkit's message and recipients.
 */
public class PlayerChatEvent extends PlayerEvent {
    public PlayerChatEvent(Player who) {
        super(who);
    }
}
