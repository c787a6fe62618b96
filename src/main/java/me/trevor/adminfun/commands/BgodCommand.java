/*
 * Broadcasts the arguments to the server after a green [God] tag and the plugin's god colour,
 * adding bold when godBold is set. onCommand does the permission and argument checks, and
 * handleGodCommand builds and sends the line. A false result from handleGodCommand becomes an
 * error reply.
 */
package me.trevor.adminfun.commands;

import me.trevor.adminfun.AdminFun;
import me.trevor.adminfun.command.CommandBase;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.permissions.Permission;

public class BgodCommand extends CommandBase {

    public BgodCommand(AdminFun plugin) {
        super(plugin, "bgod", "bgod <messsage>");
    }

    private Permission bGod = getPlugin().getPermissions().bGod;

    @Override
    public boolean onCommand(CommandSender sender, String[] args) {
        if (isAuthorized(sender, bGod)) {
            if (args.length > 0) {
                if (!handleGodCommand(args, sender))
                    sender.sendMessage(ChatColor.RED + "Error while trying to broadcast as god.");
            } else {
                sender.sendMessage(getUsageMessage());
            }
        } else
            sender.sendMessage(getNoAccess(sender.getName(), "bgod"));

        // Returns true on every path, so failures show only through the replies above.
        return true;
    }

    private boolean handleGodCommand(String args[], CommandSender sender) {
        try {
            String message = "";
            if (getPlugin().godBold)
                message = ChatColor.GREEN + "[God] " + getPlugin().godColour + ChatColor.BOLD;
            else
                message = ChatColor.GREEN + "[God] " + getPlugin().godColour;

            for (int i = 0; i < args.length; i++) {
                if (i == args.length - 1)
                    message += args[i];
                else
                    message += args[i] + " ";
            }
            // Colour codes are translated over the whole line, so '&' codes typed in the arguments
            // work too: 'hi &cthere' turns red from 'there' on.
            message = replaceAllColours(message);
            sender.getServer().broadcastMessage(message);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }
}
