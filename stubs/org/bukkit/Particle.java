// Bukkit API stand-in. Only DAMAGE_INDICATOR and the particles that events.yml names.
package org.bukkit;

public enum Particle {
    DAMAGE_INDICATOR, BUBBLE_POP, CLOUD, COMPOSTER, CRIT, DRAGON_BREATH, END_ROD, FLAME, HEART, LAVA, NAUTILUS, NOTE,
    PORTAL, SOUL, SOUL_FIRE_FLAME, SWEEP_ATTACK
}
