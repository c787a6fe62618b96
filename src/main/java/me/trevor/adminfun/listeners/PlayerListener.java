/*
 * Relays commands typed by players in FakeOpCommand.socialSpyFakedOp to every online player in
 * FakeOpCommand.socialSpyViewers. A player who quits or is kicked has their name removed from both
 * sets. Both sets are static, keyed by player name and shared with FakeOpCommand.
 */
package me.trevor.adminfun.listeners;

import me.trevor.adminfun.commands.FakeOpCommand;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerListener implements Listener {

    public PlayerListener() {
    }

    //End-User Handle the Social Spy Event
    @EventHandler
    public void onPlayerTypeCommand(PlayerCommandPreprocessEvent event) {
        Player p = event.getPlayer();
        // Commands from anyone not in the faked-op set are ignored at once.
        if (!FakeOpCommand.socialSpyFakedOp.contains(p.getName())) {
            return;
        }
        // The event is never cancelled here, so the typed command still runs after it is relayed.
        try {
            for (Player targetSpy : p.getServer().getOnlinePlayers()) {
                if (targetSpy != null) {
                    if (FakeOpCommand.socialSpyViewers.contains(targetSpy.getName())) {
                        // The message carries the full command text with its leading slash. For
                        // example, a viewer would see "[SocialSpy] <name>: /gamemode 1".
                        targetSpy.sendMessage(ChatColor.GRAY + "[" + ChatColor.GOLD + "SocialSpy" + ChatColor.GRAY + "] " + ChatColor.RED + p.getName() + ChatColor.WHITE + ": " + event.getMessage());
                    }
                }
            }
        } catch (Exception ex) {
        }
    }

    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent event) {
        // Clearing both sets on quit means a player who rejoins starts as neither a viewer nor a
        // faked op.
        if (FakeOpCommand.socialSpyViewers.contains(event.getPlayer().getName())) {
            FakeOpCommand.socialSpyViewers.remove(event.getPlayer().getName());
        }
        if (FakeOpCommand.socialSpyFakedOp.contains(event.getPlayer().getName())) {
            FakeOpCommand.socialSpyFakedOp.remove(event.getPlayer().getName());
        }
    }

    @EventHandler
    public void onPlayerKick(PlayerKickEvent event) {
        // A kick clears the same two sets as a quit.
        if (FakeOpCommand.socialSpyViewers.contains(event.getPlayer().getName())) {
            FakeOpCommand.socialSpyViewers.remove(event.getPlayer().getName());
        }
        if (FakeOpCommand.socialSpyFakedOp.contains(event.getPlayer().getName())) {
            FakeOpCommand.socialSpyFakedOp.remove(event.getPlayer().getName());
        }
    }
}
