/*
 * Lets a player with the fakeQuit permission broadcast the configured fakequit-message, with each
 * '<player>' replaced by their name and '&' colour codes translated, and logs the action. Any
 * arguments just show the usage.
 */
package me.trevor.adminfun.commands;

import me.trevor.adminfun.AdminFun;
import me.trevor.adminfun.command.PlayerCommandBase;

import org.bukkit.entity.Player;

public class FakeQuitCommand extends PlayerCommandBase{

    public FakeQuitCommand(AdminFun plugin) {
        super(plugin, "fakequit", "fakequit");
    }

    @Override
    public boolean onPlayerCommand(Player p, String[] args) {
        if (p.hasPermission(getPlugin().getPermissions().fakeQuit)) {
            if(args.length == 0) {
                // The placeholder is swapped before colour translation. For a player named Alex,
                // '&e<player> left' becomes a yellow 'Alex left'.
                String message = replaceAllColours(getPlugin().getConfig().getString("fakequit-message").replaceAll("<player>", p.getName()));
                getPlugin().getLogger().info(p.getName() + " has fake quit the game.!");
                p.getServer().broadcastMessage(message);
                return true;
            } else
                p.sendMessage(getUsageMessage());
        } else
            p.sendMessage(getNoAccess(p.getName(), "fakequit"));

        return false;
    }
}
