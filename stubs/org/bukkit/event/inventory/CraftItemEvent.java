// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;

/**
 * Lacks Bukkit's recipe and inventory view.
 */
public class CraftItemEvent extends Event {
    private final HumanEntity whoClicked;

    public CraftItemEvent(HumanEntity whoClicked) {
        this.whoClicked = whoClicked;
    }

    public HumanEntity getWhoClicked() {
        return whoClicked;
    }
}
