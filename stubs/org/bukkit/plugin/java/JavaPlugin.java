// Stand-in for the Bukkit API: only what AdminFun and the console call.
// Reads config.yml and plugin.yml from the plug-in's classpath.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
    private FileConfiguration config;
    private PluginDescriptionFile description;

    public void onEnable() {
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    public FileConfiguration getConfig() {
        // Reads config.yml only from the classpath, while Bukkit loads it from the plugin's data
        // folder and uses the jar's copy as defaults.
        if (config == null) config = new FileConfiguration(getClass().getClassLoader().getResourceAsStream("config.yml"));
        return config;
    }

    public PluginDescriptionFile getDescription() {
        if (description == null) description = new PluginDescriptionFile(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        return description;
    }

    public Logger getLogger() {
        return Logger.getLogger(getDescription().getName());
    }
}
