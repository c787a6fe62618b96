/*
 * Answers a right-click on a sign whose first line is [AdminFun], ignoring case. It sends the
 * clicker the plugin name and version from the plugin description, followed by author, page and
 * description lines.
 */
package me.trevor.adminfun.listeners;

import me.trevor.adminfun.AdminFun;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class SignListener implements Listener {

    /**
     * Used only to read the plugin version from its description.
     */
    private AdminFun plugin;

    public SignListener(AdminFun plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerClickSign(PlayerInteractEvent event) {
        try {
            // Only right-clicks on a block qualify, so a clicked block is expected below.
            if (event.getAction() == Action.RIGHT_CLICK_BLOCK) {
                Block block = event.getClickedBlock();
                Player p = event.getPlayer();
                // All three sign materials are accepted, so both standing signs and wall signs
                // respond.
                if (block.getType() == Material.SIGN || block.getType() == Material.SIGN_POST || block.getType() == Material.WALL_SIGN) {
                    // The state is cast to Sign only after the material test has passed.
                    Sign newSign = (Sign) event.getClickedBlock().getState();
                    if (newSign.getLine(0).equalsIgnoreCase("[AdminFun]")) {
                        p.sendMessage(ChatColor.AQUA + "AdminFun " + ChatColor.DARK_GRAY + "v" + plugin.getDescription().getVersion());
                        p.sendMessage(ChatColor.RED + "Author: " + ChatColor.DARK_GRAY + "ExampleDev & SampleDev");
                        p.sendMessage(ChatColor.RED + "Plugin: " + ChatColor.DARK_GRAY + "http://plugins.example/AdminFun");
                        p.sendMessage(ChatColor.AQUA + "Description: " + ChatColor.DARK_GRAY + "Let your admins have fun with these amazing all-in-one commands!");
                    }
                }
            }
        } catch (Exception ex) {
        }
    }
}
