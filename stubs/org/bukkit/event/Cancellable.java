// Bukkit API stand-in. ProtocolLib's PacketEvent implements it.
package org.bukkit.event;

/**
 * Unlike Bukkit's, this declares no isCancelled or setCancelled.
 */
public interface Cancellable {
}
