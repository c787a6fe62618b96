// Stand-in for the Bukkit API: only what AdminFun and the console call.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class InventoryClickEvent extends Event implements Cancellable {
    private final Player whoClicked;

    public InventoryClickEvent(Player whoClicked) {
        this.whoClicked = whoClicked;
    }

    /**
     * Bukkit returns HumanEntity here.
     */
    public Player getWhoClicked() {
        return whoClicked;
    }
}
