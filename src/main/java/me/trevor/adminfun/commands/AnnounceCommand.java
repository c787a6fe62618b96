/*
 * Broadcasts the sender's arguments to the whole server as one green line, but only for an OP or a
 * holder of the announce permission. '&' colour codes in the text are translated before sending.
 */
package me.trevor.adminfun.commands;

import me.trevor.adminfun.AdminFun;
import me.trevor.adminfun.command.CommandBase;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.permissions.Permission;

public class AnnounceCommand extends CommandBase {

    public AnnounceCommand(AdminFun plugin) {
        super(plugin, "announce", "announce <message>");

    }

    /**
     * Field initializers run after the superclass constructor has returned, so getPlugin() already
     * gives the plugin here.
     */
    private Permission announce = getPlugin().getPermissions().announce;

    @Override
    public boolean onCommand(CommandSender sender, String[] args) {
        if (isAuthorized(sender, announce)) {
            if (args.length > 0) {
                String message = ChatColor.GREEN + replaceAllColours(arrayToString(args));

                sender.getServer().broadcastMessage(message);

                return true;
            } else {
                sender.sendMessage(getUsageMessage());
            }
        } else {
            sender.sendMessage(getNoAccess(sender.getName(), "announce"));
        }
        return false;
    }
}
