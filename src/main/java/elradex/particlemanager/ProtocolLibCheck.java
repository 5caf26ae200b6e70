/*
 * Registers a ProtocolLib packet listener that cancels outgoing world-particle packets carrying
 * the damage-indicator particle, but only while status and disable-damage-indicator are both true
 * in config.yml. It is built with the owning plugin, and protocolLibEnable is called once;
 * ParticleManager catches NoClassDefFoundError when ProtocolLib is absent.
 */
package elradex.particlemanager;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.events.ListenerPriority;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.events.PacketEvent;

import org.bukkit.Particle;
import org.bukkit.plugin.Plugin;

public class ProtocolLibCheck {
    private final Plugin plugin;

    public ProtocolLibCheck(Plugin plugin) {
        this.plugin = plugin;
    }

    public void protocolLibEnable() {
        ProtocolLibrary.getProtocolManager().addPacketListener(
                new PacketAdapter(plugin, ListenerPriority.HIGHEST, PacketType.Play.Server.WORLD_PARTICLES) {
                    @Override
                    public void onPacketSending(PacketEvent event) {
                        PacketContainer packet = event.getPacket();
                        // Only the first particle field is inspected; any other particle type
                        // returns early and is sent unchanged.
                        if (packet.getNewParticles().read(0).getParticle() != Particle.DAMAGE_INDICATOR) return;
                        if (ParticleManager.getInstance().getCustomConfig().getBoolean("status")
                                && ParticleManager.getInstance().getCustomConfig().getBoolean("disable-damage-indicator")) {
                            // The config is re-read for every packet sent, so toggling either flag
                            // applies without re-registering the listener.
                            event.setCancelled(true);
                        }
                    }
                });
        ParticleManager.getInstance().logger.info("ProtocolLib was found and its features are enabled!");
    }
}
