/*
 * Creates an explosion of a chosen power at another online player's location. onCommand runs a
 * fixed chain of checks, and each failure sends its own reply. The chain needs the explode
 * permission, exactly two arguments, an online target, a size that parses as a float, a target
 * that is neither OP nor exempt, and a target other than the sender.
 */
package me.trevor.adminfun.commands;

import me.trevor.adminfun.AdminFun;
import me.trevor.adminfun.command.CommandBase;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ExplodeCommand extends CommandBase {

    public ExplodeCommand(AdminFun plugin) {
        super(plugin, "explode", "explode <player> <size>");
    }

    @Override
    public boolean onCommand(CommandSender sender, String[] args) {

        // Uses hasPermission directly rather than isAuthorized, so OP status is not checked
        // separately here.
        if (sender.hasPermission(getPlugin().getPermissions().explode)) {
            if (args.length == 2) {
                Player p = Bukkit.getPlayer(args[0]);

                if (isPlayerOnline(p)) {
                    if (isFloat(args[1])) {
                        if (canBeEffected(p, getPlugin().getPermissions().explodeExempt)) {
                            // Names are compared exactly, so a sender who targets themself gets
                            // the no-target message instead of an explosion.
                            if (!sender.getName().equals(p.getName())) {
                                // For example, arguments 'target 2.5' give a size of 2.5f.
                                float size = Float.parseFloat(args[1]);
                                p.getWorld().createExplosion(p.getLocation(), size);

                                sender.sendMessage(ChatColor.DARK_RED + p.getName() + ChatColor.RED + " has been exploded!");

                                return true;
                            } else {
                                sender.sendMessage(getNoTargetMessage());
                            }
                        } else {
                            sender.sendMessage(getTargetExMessage(p.getName()));
                        }
                    } else {
                        sender.sendMessage(getUsageMessage());
                        sender.sendMessage(ChatColor.RED + "<size> must be a float!");
                    }
                } else {
                    sender.sendMessage(getNoTargetMessage());
                }
            } else {
                sender.sendMessage(getUsageMessage());
            }
        } else {
            sender.sendMessage(getNoAccess(sender.getName(), "explode"));
        }
        return false;
    }
}
