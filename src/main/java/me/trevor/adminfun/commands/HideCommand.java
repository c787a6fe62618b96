/*
 * Hides players from the issuing player's own view, either one chosen player or every non-exempt
 * online player, and a bare command undoes either. The state sits in two instance fields: hiderA
 * names players who hid everyone, and hiderS maps a hider's name to the one player they hid. A
 * player can be in both at once. A bare command then undoes the single hide first, and the next
 * bare command undoes the hide-all.
 */
package me.trevor.adminfun.commands;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.trevor.adminfun.AdminFun;
import me.trevor.adminfun.command.PlayerCommandBase;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

/**
 * The class of the command 'hide'
 */
public class HideCommand extends PlayerCommandBase {

    public HideCommand(AdminFun plugin) {
        super(plugin, "hide", "hide [player]");
    }

    /**
     * Names of players currently hiding all others; the 'all' argument toggles membership.
     */
    List<String> hiderA = new ArrayList<String>();
    /**
     * Maps a hider's name to the hidden player's name, so each hider can hide only one player at a
     * time.
     */
    Map<String, String> hiderS = new HashMap<String, String>();

    @Override
    public boolean onPlayerCommand(Player p, String[] args) {

        if (args.length == 0) {
            if (hiderS.containsKey(p.getName())) {
                String vic = hiderS.get(p.getName());
                Player hiddenPlayer = Bukkit.getPlayer(vic);
                p.sendMessage(ChatColor.GREEN + "You are no longer hiding " + vic + ".");
                // The hidden player may have left; the map entry is removed either way.
                if (isPlayerOnline(hiddenPlayer))
                    p.showPlayer(hiddenPlayer);
                hiderS.remove(p.getName());
                return true;
            } else if (hiderA.contains(p.getName())) {
                for (Player pl : Bukkit.getOnlinePlayers()) {
                    p.showPlayer(pl);
                }
                p.sendMessage(ChatColor.GRAY + "All players revealed!");
                hiderA.remove(p.getName());
                return true;
            } else
                p.sendMessage(getUsageMessage());
        } else if (args.length == 1) {
            // Checked in any case before the name lookup, so a player whose name is 'all' cannot
            // be hidden singly.
            if (args[0].equalsIgnoreCase("all")) {
                if (isAuthorized(p, getPlugin().getPermissions().hideAll)) {
                    if (!hiderA.contains(p.getName())) {
                        for (Player pl : Bukkit.getOnlinePlayers()) {
                            // OPs and holders of hideExempt stay visible, because canBeEffected is
                            // false for them.
                            if (canBeEffected(pl, getPlugin().getPermissions().hideExempt))
                                p.hidePlayer(pl);
                        }
                        hiderA.add(p.getName());
                        p.sendMessage(ChatColor.GRAY + "All players hidden!");
                        return true;
                    } else {
                        // Revealing shows every online player, not only those hidden earlier.
                        for (Player pl : Bukkit.getOnlinePlayers()) {
                            p.showPlayer(pl);
                        }
                        hiderA.remove(p.getName());
                        p.sendMessage(ChatColor.GRAY + "All players revealed!");
                        return true;
                    }
                } else
                    p.sendMessage(getNoAccess(p.getName(), "hide"));
            } else {
                Player target = Bukkit.getPlayer(args[0]);
                if (isPlayerOnline(target)) {
                    if (isAuthorized(p, getPlugin().getPermissions().hide)) {
                        if (canBeEffected(target, getPlugin().getPermissions().hideExempt)) {
                            // A second single hide is refused until a bare hide clears the first
                            // one.
                            if (!hiderS.containsKey(p.getName())) {
                                p.hidePlayer(target);
                                hiderS.put(p.getName(), target.getName());
                                p.sendMessage(ChatColor.GRAY + target.getName()
                                        + " has been hidden from you!");
                                return true;
                            } else {
                                p.sendMessage(ChatColor.RED + "You must turn off your current hiding first! (/AF hide)");
                            }
                        }
                    } else
                        p.sendMessage(getNoAccess(p.getName(), "hide"));
                } else
                    p.sendMessage(getNoTargetMessage());
            }
        } else
            p.sendMessage(getUsageMessage());

        // Reached after the usage, access, target and refusal replies, and when the target is
        // exempt, which sends no message.
        return false;
    }
}
