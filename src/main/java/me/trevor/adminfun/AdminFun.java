/*
 * Runs when the server enables the plugin. It reads the two god settings from the config, then
 * builds the Permissions object and the subcommands, then registers the listeners. After that it
 * routes each /adminfun call to a subcommand chosen by the first argument. Commands reach shared
 * data through the plugin they are given. Listeners such as FreezeListener read static lists owned
 * by the command classes instead.
 */
package me.trevor.adminfun;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.trevor.adminfun.command.CommandBase;
import me.trevor.adminfun.commands.AnnounceCommand;
import me.trevor.adminfun.commands.BgodCommand;
import me.trevor.adminfun.commands.ExplodeCommand;
import me.trevor.adminfun.commands.FakeOpCommand;
import me.trevor.adminfun.commands.FakeQuitCommand;
import me.trevor.adminfun.commands.FreezeCommand;
import me.trevor.adminfun.commands.HideCommand;
import me.trevor.adminfun.commands.InvLockCommand;
import me.trevor.adminfun.commands.RampageCommand;
import me.trevor.adminfun.listeners.FreezeListener;
import me.trevor.adminfun.listeners.InvLockListener;
import me.trevor.adminfun.listeners.OpEffects;
import me.trevor.adminfun.listeners.PlayerListener;
import me.trevor.adminfun.listeners.RampageListener;
import me.trevor.adminfun.listeners.SignListener;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The main class of AdminFun: makes the commands, registers the listeners and hands
 * '/adminfun <command>' to the matching command.
 */
public class AdminFun extends JavaPlugin {
    public Permissions permissions;
    /**
     * Set only in onEnable in this class, so a config change is not seen until the plugin is
     * enabled again.
     */
    public boolean godBold;
    public String godColour;

    /**
     * Searched in insertion order and the first name that matches wins.
     */
    private List<CommandBase> commands = new ArrayList<CommandBase>();

    @Override
    public void onEnable() {
        godBold = getConfig().getBoolean("god-bold");
        godColour = getConfig().getString("god-colour");

        // The commands read their permissions while they are constructed, so these come first.
        permissions = new Permissions();

        commands.add(new AnnounceCommand(this));
        commands.add(new BgodCommand(this));
        commands.add(new ExplodeCommand(this));
        commands.add(new FakeOpCommand(this));
        commands.add(new FakeQuitCommand(this));
        commands.add(new FreezeCommand(this));
        commands.add(new HideCommand(this));
        commands.add(new InvLockCommand(this));
        commands.add(new RampageCommand(this));

        // FreezeListener reads FreezeCommand.frozen, a static list, so these listeners hold no
        // reference to the commands.
        PluginManager pm = getServer().getPluginManager();
        pm.registerEvents(new FreezeListener(), this);
        pm.registerEvents(new InvLockListener(), this);
        pm.registerEvents(new OpEffects(this), this);
        pm.registerEvents(new PlayerListener(), this);
        pm.registerEvents(new RampageListener(), this);
        pm.registerEvents(new SignListener(this), this);
    }

    public Permissions getPermissions() {
        return permissions;
    }

    /**
     * Returns false, so that the server shows the usage from plugin.yml, when no command is named
     * or none matches.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // With no subcommand, returning false makes the server send the usage from plugin.yml,
        // with <command> replaced by the label typed.
        if (args.length == 0) return false;
        for (CommandBase command : commands) {
            if (command.getCommand().equalsIgnoreCase(args[0])) {
                // Drops the subcommand name, e.g. ["explode", "Bob", "4"] gives ["Bob", "4"] and
                // ["rampage"] gives an empty array. The command's own result is ignored, so it
                // must send its own usage on bad arguments.
                command.onCommand(sender, Arrays.copyOfRange(args, 1, args.length));
                return true;
            }
        }
        return false;
    }
}
