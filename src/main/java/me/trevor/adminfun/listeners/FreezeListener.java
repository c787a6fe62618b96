/*
 * Cancels each move event of a player whose exact name is in FreezeCommand's static frozen list,
 * so the player stays in place for as long as the name remains in that list.
 */
package me.trevor.adminfun.listeners;

import me.trevor.adminfun.commands.FreezeCommand;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class FreezeListener implements Listener
{

    /**
     * A frozen player cannot move until FreezeCommand unfreezes them.
     */
    @EventHandler
    public void onPlayerMove(PlayerMoveEvent e)
    {
        if(FreezeCommand.frozen.contains(e.getPlayer().getName()))
        {
            e.setCancelled(true);
        }
    }

}
