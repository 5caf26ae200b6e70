/*
 * On each player join, if the plugin version ends in "beta", players holding
 * particlemanager.notify are warned in chat that the build is unstable.
 */
package elradex.particlemanager;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Notifications implements Listener {

    @EventHandler
    public void beta(PlayerJoinEvent event) {
        if (ParticleManager.getInstance().getDescription().getVersion().endsWith("beta")) {
            if (event.getPlayer().hasPermission("particlemanager.notify")) {
                event.getPlayer().sendMessage(Other.coloured("&c[!] &6You are running an &aunstable&6 version of ParticleManager"));
            }

        }
    }

}
