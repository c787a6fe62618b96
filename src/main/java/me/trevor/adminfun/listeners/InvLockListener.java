/*
 * Cancels inventory clicks and item drops for any player whose name is in
 * InvLockCommand.lockedInventories, and tells that player the inventory is locked. The set is only
 * read here, and players are matched by name.
 */
package me.trevor.adminfun.listeners;

import me.trevor.adminfun.commands.InvLockCommand;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;

public class InvLockListener implements Listener
{

    @EventHandler
    public void onInvMove(InventoryClickEvent e)
    {
        Player p = (Player) e.getWhoClicked();
        if(InvLockCommand.lockedInventories.contains(p.getName()))
        {
            // Cancelling stops the item from moving or dropping. Every blocked attempt sends the
            // message again, so repeated clicks repeat the warning.
            e.setCancelled(true);
            p.sendMessage(ChatColor.RED + "Your inventory is locked!");
        }
    }

    @EventHandler
    public void onDropItem(PlayerDropItemEvent e)
    {
        Player p = e.getPlayer();
        if(InvLockCommand.lockedInventories.contains(p.getName()))
        {
            e.setCancelled(true);
            p.sendMessage(ChatColor.RED + "Your inventory is locked!");
        }
    }

}
