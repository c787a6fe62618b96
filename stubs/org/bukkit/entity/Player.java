// Stand-in for the Bukkit API: only what AdminFun and the console call.
// A player keeps its op flag, granted permissions, the players it hides and its potion effects,
// and prints what it receives and what changes on the server's output.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.permissions.Permission;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player implements Entity, CommandSender {
    public final Set<String> granted = new HashSet<String>();
    public final Set<String> hidden = new HashSet<String>();
    public final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<PotionEffectType, PotionEffect>();
    private final String name;
    private final boolean op;
    private final Location location;

    /**
     * Op stays fixed here; Bukkit's setOp can change it.
     */
    public Player(String name, boolean op, Location location) {
        this.name = name;
        this.op = op;
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    public void sendMessage(String message) {
        getServer().print("[" + name + "] " + message);
    }

    public boolean isOp() {
        return op;
    }

    /** Granted, or else op: the server's default for a permission that sets no default. */
    public boolean hasPermission(Permission permission) {
        // Ignores the permission's own default, which Bukkit applies when nothing is set.
        return granted.contains(permission.getName()) || op;
    }

    public boolean isOnline() {
        return getServer().getPlayer(name) == this;
    }

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public void hidePlayer(Player player) {
        if (hidden.add(player.getName())) getServer().print(name + " no longer sees " + player.getName());
    }

    public void showPlayer(Player player) {
        if (hidden.remove(player.getName())) getServer().print(name + " sees " + player.getName() + " again");
    }

    public boolean addPotionEffect(PotionEffect effect) {
        effects.put(effect.getType(), effect);
        getServer().print(name + " gains " + effect);
        return true;
    }

    public void removePotionEffect(PotionEffectType type) {
        if (effects.remove(type) != null) getServer().print(name + " loses " + type);
    }

    public void setSprinting(boolean sprinting) {
        getServer().print(name + (sprinting ? " is sprinting" : " stops sprinting"));
    }
}
