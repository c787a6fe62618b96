/*
 * Toggles a named online player's entry in the static lockedInventories list and tells both sides
 * whether the inventory is now locked or unlocked. The list is public, static and keyed by player
 * name. This class adds a name only when it is absent. The checks run in order: the invlock
 * permission, one argument, an online target, and a target that is neither OP nor exempt.
 */
package me.trevor.adminfun.commands;

import java.util.ArrayList;
import java.util.List;

import me.trevor.adminfun.AdminFun;
import me.trevor.adminfun.command.CommandBase;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class InvLockCommand extends CommandBase {

    public InvLockCommand(AdminFun plugin) {
        super(plugin, "invlock", "invlock <target>");
    }

    public static List<String> lockedInventories = new ArrayList<String>();

    @Override
    public boolean onCommand(CommandSender sender, String[] args) {
            // Plain hasPermission, without the OP fallback that isAuthorized adds.
            if (sender.hasPermission(getPlugin().getPermissions().invlock)) {
                if (args.length == 1) {
                    Player target = Bukkit.getPlayer(args[0]);
                    if (isPlayerOnline(target)) {
                        if (canBeEffected(target, getPlugin().getPermissions().invlockExempt)) {
                            // A second call on the same target removes the name, which unlocks the
                            // inventory.
                            if (!lockedInventories.contains(target.getName())) {
                                lockedInventories.add(target.getName());
                                sender.sendMessage(ChatColor.GRAY + target.getName() + "'s inventory is now locked!");
                                target.sendMessage(ChatColor.RED + "Your inventory is now locked!");
                                return true;
                            } else {
                                lockedInventories.remove(target.getName());
                                sender.sendMessage(ChatColor.GRAY + target.getName() + "'s inventory is now unlocked!");
                                target.sendMessage(ChatColor.BLUE + "Your inventory is now unlocked!");
                                return true;
                            }
                        } else {
                            sender.sendMessage(getTargetExMessage(target.getName()));
                        }
                    } else {
                        sender.sendMessage(getNoTargetMessage());
                    }
                } else {
                    sender.sendMessage(getUsageMessage());
                }
            } else {
                sender.sendMessage(getNoAccess(sender.getName(), "invlock"));
            }
        // Returns false only when a check fails; both toggle branches return true.
        return false;
    }
}
