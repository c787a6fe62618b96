/*
 * Toggles whether a named online player is in the static frozen list and tells both the sender and
 * the target. Membership goes by player name. Because the list is public and static, it is shared
 * with any code that reads it. onCommand chooses the direction, and setFrozen changes the list and
 * sends both messages.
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
import org.bukkit.permissions.Permission;

public class FreezeCommand extends CommandBase {

    public FreezeCommand(AdminFun plugin) {
        super(plugin, "freeze", "freeze <player>");
    }

    public static List<String> frozen = new ArrayList<String>();

    private Permission exemption = getPlugin().getPermissions().freezeExempt;
    private Permission freezePermission = getPlugin().getPermissions().freeze;

    @Override
    public boolean onCommand(CommandSender sender, String[] args) {

        // isAuthorized accepts an OP or the freeze permission. Otherwise the method returns true
        // without replying.
        if (isAuthorized(sender, freezePermission)) {
            if (args.length == 1) {
                Player target = Bukkit.getPlayer(args[0]);
                if (isPlayerOnline(target)) {
                    if (canBeEffected(target, exemption)) {
                        // Repeated calls on the same target alternate: the first adds the name and
                        // the next removes it.
                        if (!frozen.contains(target.getName())) {
                            setFrozen(sender, target, true);
                            return true;
                        } else if (frozen.contains(target.getName())) {
                            setFrozen(sender, target, false);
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
        }
        return true;
    }

    /**
     * True adds the name and false removes it. Adding is reached only when the name is absent, so
     * this class never stores a name twice.
     */
    private void setFrozen(CommandSender sender, Player target, boolean frozenState) {
        if (frozenState) {
            frozen.add(target.getName());
            target.sendMessage(ChatColor.AQUA + "You are now frozen.");
            sender.sendMessage(ChatColor.RED + "You have frozen " + target.getName() + ".");
        } else {
            frozen.remove(target.getName());
            target.sendMessage(ChatColor.AQUA + "You have been unfrozen.");
            sender.sendMessage(ChatColor.RED + "You have unfrozen " + target.getName() + ".");
        }
    }
}
