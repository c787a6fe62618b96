// The stand-in host's console (not part of the Bukkit API): loads the plug-in as the server does,
// then runs one action a line from standard input and prints what follows.
package org.bukkit;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;

public class Console {
    public static void main(String[] args) throws IOException, ReflectiveOperationException {
        Server server = new Server();
        server.load();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (line.isBlank()) continue;
            server.print("> " + line.trim());
            try {
                act(server, line.trim());
            } catch (RuntimeException e) {
                server.print("error: " + e);
            }
        }
    }

    /**
     * One action: join NAME [op], grant NAME PERMISSION, chat NAME /COMMAND, console COMMAND,
     * move NAME, click NAME, drop NAME, hit ATTACKER VICTIM, die NAME, quit NAME, kick NAME,
     * sign NAME MATERIAL FIRST-LINE.
     */
    public static void act(Server server, String line) {
        String[] words = line.split(" +", 3);
        String rest = words.length > 2 ? words[2] : "";
        Player player = words.length > 1 ? server.getPlayer(words[1]) : null;
        PluginManager events = server.getPluginManager();
        switch (words[0]) {
            // join here only records and prints the player, firing no PlayerJoinEvent, unlike
            // Bukkit, which fires one when a player connects.
            case "join" -> server.join(new Player(words[1], rest.equals("op"), new Location(server.world, 0, 64, 0)));
            case "grant" -> player.granted.add(rest);
            case "chat" -> {
                PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, rest);
                events.callEvent(event);
                if (!event.isCancelled()) server.dispatchCommand(player, rest.substring(1));
            }
            case "console" -> server.dispatchCommand(server.console, line.split(" +", 2)[1]);
            case "move" -> events.callEvent(new PlayerMoveEvent(player));
            case "click" -> events.callEvent(new InventoryClickEvent(player));
            case "drop" -> events.callEvent(new PlayerDropItemEvent(player));
            case "hit" -> events.callEvent(new EntityDamageByEntityEvent(player, server.getPlayer(rest)));
            case "die" -> events.callEvent(new PlayerDeathEvent(player));
            case "quit" -> server.quit(player);
            case "kick" -> {
                PlayerKickEvent event = new PlayerKickEvent(player);
                events.callEvent(event);
                if (!event.isCancelled()) server.quit(player);
            }
            case "sign" -> {
                String[] sign = rest.split(" ", 2);
                Block block = new Block(Material.valueOf(sign[0].toUpperCase()), new Sign(sign.length > 1 ? sign[1] : ""));
                events.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, block));
            }
            default -> server.print("unknown action: " + line);
        }
    }
}
