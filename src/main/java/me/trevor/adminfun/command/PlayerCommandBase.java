package me.trevor.adminfun.command;

import me.trevor.adminfun.AdminFun;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Base of the commands that only a player can use; any other sender, such as the console, is refused.
 */
abstract public class PlayerCommandBase extends CommandBase {

    public PlayerCommandBase(AdminFun plugin, String command, String usage) {
        super(plugin, command, usage);
    }

    /**
     * Abstract method to be overridden by sub-class, called only for a player sender
     * @param p Player who issued the command
     * @param args Arguments of the command
     * @return Whether the command was successful
     */
    public abstract boolean onPlayerCommand(Player p, String[] args);

    @Override
    public boolean onCommand(CommandSender sender, String[] args) {
        if (sender instanceof Player) {
            return onPlayerCommand((Player) sender, args);
        }
        // AdminFun.onCommand drops this false, so the console sees only this line and not the
        // plugin usage.
        sender.sendMessage(ChatColor.RED + "This command can only be used by players.");
        return false;
    }
}
