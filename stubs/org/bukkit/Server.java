// Stand-in for the Bukkit API: only what AdminFun and the console call.
// The server keeps the online players, the console and the plug-in that it loads, and prints one
// line for everything that happens.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    public final List<String> out = new ArrayList<String>();
    public final World world = new World("world");
    private final Map<String, Player> players = new LinkedHashMap<String, Player>();
    private final PluginManager pluginManager = new PluginManager();
    private JavaPlugin plugin;

    /** The console is op. */
    public final CommandSender console = new CommandSender() {
        public void sendMessage(String message) {
            print("[CONSOLE] " + message);
        }

        public String getName() {
            return "CONSOLE";
        }

        public Server getServer() {
            return Server.this;
        }

        public boolean isOp() {
            return true;
        }

        public boolean hasPermission(Permission permission) {
            return true;
        }
    };

    public Server() {
        Bukkit.server = this;
    }

    public void print(String line) {
        out.add(line);
        System.out.println(line);
    }

    /** Makes and enables the class that plugin.yml names as main. */
    public void load() throws ReflectiveOperationException {
        String main = new PluginDescriptionFile(getClass().getClassLoader().getResourceAsStream("plugin.yml")).getMain();
        plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    public void join(Player player) {
        players.put(player.getName().toLowerCase(), player);
        print(player.getName() + " joined");
    }

    public void quit(Player player) {
        pluginManager.callEvent(new PlayerQuitEvent(player));
        players.remove(player.getName().toLowerCase());
        print(player.getName() + " left");
    }

    /**
     * Exact name only, ignoring case; Bukkit also falls back to the closest name prefix.
     */
    public Player getPlayer(String name) {
        return players.get(name.toLowerCase());
    }

    public Collection<Player> getOnlinePlayers() {
        return new ArrayList<Player>(players.values());
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public int broadcastMessage(String message) {
        print("broadcast: " + message);
        for (Player player : getOnlinePlayers()) {
            player.sendMessage(message);
        }
        console.sendMessage(message);
        return players.size();
    }

    /**
     * Runs the plug-in command named or aliased by the first word, with the other words split on
     * spaces as its arguments; shows the command's usage when it returns false.
     */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        // Unlike Bukkit, this checks no permission named for the command in plugin.yml first.
        String[] words = commandLine.split(" ");
        for (Map.Entry<String, Map<String, Object>> command : plugin.getDescription().getCommands().entrySet()) {
            Object aliases = command.getValue().get("aliases");
            if (command.getKey().equalsIgnoreCase(words[0])
                    || (aliases instanceof List && ((List<?>) aliases).contains(words[0].toLowerCase()))) {
                if (!plugin.onCommand(sender, new Command(command.getKey()), words[0], Arrays.copyOfRange(words, 1, words.length))) {
                    sender.sendMessage(String.valueOf(command.getValue().get("usage")).replace("<command>", words[0]));
                }
                return true;
            }
        }
        sender.sendMessage("Unknown command. Type \"/help\" for help.");
        return false;
    }
}
