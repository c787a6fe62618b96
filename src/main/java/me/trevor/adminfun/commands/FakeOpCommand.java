/*
 * Sends the configured fake-OP message to an online player who is not OP. With the optional 'spy'
 * argument it also records the target and the sending player in two name lists. The lists are
 * public and static, so every instance and any reader share them, and this class only adds to
 * them. Every path returns true, and problems are reported as chat replies.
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

public class FakeOpCommand extends CommandBase {
    public FakeOpCommand(AdminFun plugin) {
        super(plugin, "fakeop", "fakeop <player> [<spy>]");
    }

    public static List<String> socialSpyViewers = new ArrayList<String>();
    public static List<String> socialSpyFakedOp = new ArrayList<String>();

    @Override
    public boolean onCommand(CommandSender sender, String[] args) {
        if (sender.hasPermission(getPlugin().permissions.fakeOp)) {
            if (args.length == 1 || args.length == 2) {
                // A second argument is accepted only if it is 'spy' in any letter case; anything
                // else shows the usage.
                if (args.length == 2 && !args[1].equalsIgnoreCase("spy")) {
                    sender.sendMessage(getUsageMessage());
                    return true;
                }
                String targetPlayerName = args[0];
                Player p = Bukkit.getPlayer(targetPlayerName);
                if (isPlayerOnline(p)) {
                    // The typed name is replaced with the matched player's full name, so the list
                    // checks, the additions and the messages all use the same spelling.
                    targetPlayerName = p.getName();
                    if (!p.isOp()) {
                        sender.sendMessage(ChatColor.RED + "You fake opped " + targetPlayerName + ".");

                        p.sendMessage(replaceAllColours(getPlugin().getConfig().getString("fakeop-message")));

                        // Recording needs a Player sender. From the console, 'spy' still sends the
                        // fake message but stores nothing.
                        if (args.length == 2 && sender instanceof Player) {
                            Player pSender = (Player) sender;
                            if (!socialSpyFakedOp.contains(targetPlayerName))
                                socialSpyFakedOp.add(p.getName());
                            if (!socialSpyViewers.contains(pSender.getName()))
                                socialSpyViewers.add(pSender.getName());
                        }

                    } else
                        sender.sendMessage(ChatColor.RED + "You cannot fake OP an OP.");
                } else
                    sender.sendMessage(ChatColor.DARK_RED + targetPlayerName
                            + ChatColor.RED + " is not online.");
            } else
                sender.sendMessage(getUsageMessage());
        } else
            sender.sendMessage(getNoAccess(sender.getName(), "fakeop"));

        return true;
    }
}
