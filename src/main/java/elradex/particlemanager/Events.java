/*
 * Turns gameplay events into configured particle effects. Each handler picks the entity whose
 * permission decides the effect and the entity or block where it appears. It then passes an id
 * such as "attack" or "block-break" to the shared particle method. That method reads the global
 * status from config.yml and the id's section from events.yml on every call, so a reload or toggle
 * applies to the next event.
 */
package elradex.particlemanager;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.player.PlayerAdvancementDoneEvent;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerBedLeaveEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerEggThrowEvent;
import org.bukkit.event.player.PlayerExpChangeEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerGameModeChangeEvent;
import org.bukkit.event.player.PlayerItemBreakEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerItemMendEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLevelChangeEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;

public class Events implements Listener {

    /**
     * This class listens for different events and spawns particles based on configured event properties.
     */

    @EventHandler
    //Attack event
    public void attack(EntityDamageByEntityEvent event) {
        // The damager supplies the permission check and the damaged entity the location, so the
        // particles appear on the victim.
        particle(event.getDamager(), event.getEntity(), "attack");
    }

    @EventHandler
    //Kill event
    public void kill(EntityDeathEvent event) {
        // getKiller returns the killing player or null; null is rejected in particle, so deaths
        // not caused by a player show nothing.
        particle(event.getEntity().getKiller(), event.getEntity(), "kill");
    }

    @EventHandler
    //death event
    public void death(PlayerDeathEvent event) {
        particle(event.getEntity().getPlayer(), event.getEntity().getPlayer(), "death");
    }

    @EventHandler
    //Player Respawn Event
    public void respawn(PlayerRespawnEvent event) {
        particle(event.getPlayer(), event.getPlayer(), "respawn");
    }

    @EventHandler
    //Move event
    public void move(PlayerMoveEvent event) {
        // Move events arrive for small position and head-rotation changes, so this id runs the
        // full config lookup very often.
        particle(event.getPlayer(), event.getPlayer(), "move");
    }

    @EventHandler
    //Item consume
    public void consume(PlayerItemConsumeEvent event) {
        particle(event.getPlayer(), event.getPlayer(), "consume");
    }

    //Player join
    @EventHandler
    public void join(PlayerJoinEvent event) {
        particle(event.getPlayer(), event.getPlayer(), "join");
    }

    //player quit
    @EventHandler
    public void quit(PlayerQuitEvent event) {
        particle(event.getPlayer(), event.getPlayer(), "quit");
    }

    //Level change
    @EventHandler
    public void levelchange(PlayerLevelChangeEvent event) {
        particle(event.getPlayer(), event.getPlayer(), "level");
    }

    //Item Pickup
    @EventHandler
    public void pickup(PlayerPickupItemEvent event) {
        particle(event.getPlayer(), event.getPlayer(), "pick-up");
    }

    //Item Break
    @EventHandler
    public void itembreak(PlayerItemBreakEvent event) {
        particle(event.getPlayer(), event.getPlayer(), "item-break");
    }

    //Bow Shoot
    @EventHandler
    public void shoot(EntityShootBowEvent event) {
        // Permission is checked on the shooter while the particles appear at the launched
        // projectile's location.
        particle(event.getEntity(), event.getProjectile(), "shoot");
    }

    //Projectile Hit
    @EventHandler
    public void projhit(ProjectileHitEvent event) {
        // A shooter can be a non-entity source such as a dispenser block; this guard lets only
        // players through and keeps the cast below from failing.
        if (!(event.getEntity().getShooter() instanceof Player)) {
            return;
        }
        particle((Player) event.getEntity().getShooter(), event.getEntity(), "projectile-hit");
    }

    //Craft
    @EventHandler
    public void craft(CraftItemEvent event) {
        // getWhoClicked is the human entity taking the crafted result, used for both permission
        // and location.
        particle(event.getWhoClicked(), event.getWhoClicked(), "craft");
    }

    //Advancement
    @EventHandler
    public void advancement(PlayerAdvancementDoneEvent event) {
        particle(event.getPlayer(), event.getPlayer(), "advancement");
    }

    //Exp change
    @EventHandler
    public void expchange(PlayerExpChangeEvent event) {
        particle(event.getPlayer(), event.getPlayer(), "exp-change");
    }

    //Fish event
    @EventHandler
    public void fish(PlayerFishEvent event) {
        particle(event.getPlayer(), event.getPlayer(), "fish");
    }

    //Mend
    @EventHandler
    public void mend(PlayerItemMendEvent event) {
        particle(event.getPlayer(), event.getPlayer(), "mend");
    }

    //Gamemode change
    @EventHandler
    public void gamemode(PlayerGameModeChangeEvent event) {
        particle(event.getPlayer(), event.getPlayer(), "gamemode");
    }

    //Flight
    @EventHandler
    public void flight(PlayerToggleFlightEvent event) {
        particle(event.getPlayer(), event.getPlayer(), "flight");
    }

    //Teleport
    @EventHandler
    public void teleport(PlayerTeleportEvent event) {
        particle(event.getPlayer(), event.getPlayer(), "teleport");
    }

    //Block break
    @EventHandler
    public void blockbreak(BlockBreakEvent event) {
        // Block events use the Location overload; a block's location is its minimum corner, so
        // y-location is measured from the block's bottom.
        particle(event.getPlayer(), event.getBlock().getLocation(), "block-break");
    }

    //Block place
    @EventHandler
    public void blockplace(BlockPlaceEvent event) {
        particle(event.getPlayer(), event.getBlock().getLocation(), "block-place");
    }

    //Chat event
    @EventHandler
    public void chat(PlayerChatEvent event) {
        particle(event.getPlayer(), event.getPlayer(), "chat");
    }

    //Egg throw
    @EventHandler
    public void egg(PlayerEggThrowEvent event) {
        particle(event.getPlayer(), event.getPlayer(), "egg");
    }

    //Bed enter
    @EventHandler
    public void bedenter(PlayerBedEnterEvent event) {
        particle(event.getPlayer(), event.getPlayer(), "bed-enter");
    }

    //Bed leave
    @EventHandler
    public void bedleave(PlayerBedLeaveEvent event) {
        particle(event.getPlayer(), event.getPlayer(), "bed-leave");
    }

    //Spawn the particle at the given entity's location
    private void particle(Entity player, Entity target, String id) {
        // Converts the target to its location and delegates; target must be non-null, while a null
        // player is handled in the overload.
        particle(player, target.getLocation(), id);
    }

    //The main particle spawn method with the general particle properties
    private void particle(Entity player, Location loc, String id) {
        FileConfiguration config = ParticleManager.getInstance().getCustomConfig();
        FileConfiguration events = ParticleManager.getInstance().getEvents();

        // Effects need both the global status in config.yml and the id's own status in events.yml
        // to be true; a missing key reads as false, so an id absent from events.yml never spawns
        // anything.
        if (config.getBoolean("status")) {
            if (!events.getBoolean(id + ".status")) {
                return;
            }
            // A missing id has already returned at the status check, so this passes only for ids
            // that have a section.
            if (events.contains(id)) {
                // The node is the id appended to particlemanager.use., e.g.
                // particlemanager.use.block-break.
                if (player == null || !player.hasPermission("particlemanager.use." + id)) {
                    return;
                }
                // A particle value of none turns off a single id while its status stays true.
                if (events.getString(id + ".particle").equalsIgnoreCase("none")) {
                    return;
                }
                String particle = events.getString(id + ".particle");
                // Missing numeric keys read as 0 through the getInt and getDouble defaults.
                int amount = events.getInt(id + ".settings.amount");
                double yloc = events.getDouble(id + ".y-location");
                double xoff = events.getDouble(id + ".settings.x-offset");
                double yoff = events.getDouble(id + ".settings.y-offset");
                double zoff = events.getDouble(id + ".settings.z-offset");
                double speed = events.getDouble(id + ".settings.speed");
                // Particle.valueOf needs the exact enum constant name, e.g. FLAME; any other
                // spelling throws IllegalArgumentException. loc.add shifts the point upward, so
                // y-location 1.5 with a player standing at y 64 spawns at y 65.5. With amount 0,
                // Minecraft treats the offsets as a direction scaled by speed instead of a spread.
                loc.getWorld().spawnParticle(Particle.valueOf(particle), loc.add(0, yloc, 0),
                        amount, xoff, yoff, zoff, speed);
            }
        }
    }

}
