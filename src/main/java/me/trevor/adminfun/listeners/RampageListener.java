/*
 * Keeps players named in RampageCommand.inRampage sprinting whenever they move. On death or quit,
 * it removes them from that shared static set and strips blindness, confusion, speed and
 * increase-damage effects.
 */
package me.trevor.adminfun.listeners;

import me.trevor.adminfun.commands.RampageCommand;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.potion.PotionEffectType;

public class RampageListener implements Listener {

    /**
     * These are the effects cleared on quit; the death handler removes the same four types one by
     * one.
     */
    PotionEffectType[] potions = new PotionEffectType[]{PotionEffectType.BLINDNESS, PotionEffectType.CONFUSION, PotionEffectType.SPEED, PotionEffectType.INCREASE_DAMAGE};

    @EventHandler
    public void onPlayerMove(PlayerMoveEvent e) {
        Player p = e.getPlayer();
        String name = p.getName();

        if (RampageCommand.inRampage.contains(name)) {
            // Sprinting is forced on every move event, so if the player stops, it switches back on
            // as soon as they move again.
            p.setSprinting(true);
        }
    }

    @EventHandler
    public void onDeath(PlayerDeathEvent e) {
        if (e.getEntity() instanceof Player) {
            Player p = e.getEntity();
            if (RampageCommand.inRampage.contains(p.getName())) {
                // Removing the name first means later move events stop forcing the sprint.
                RampageCommand.inRampage.remove(p.getName());
                p.removePotionEffect(PotionEffectType.SPEED);
                p.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
                p.removePotionEffect(PotionEffectType.CONFUSION);
                p.removePotionEffect(PotionEffectType.BLINDNESS);
                p.sendMessage(ChatColor.BLUE + "You died and lost your Rampage!");
            }
        }
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent e) {
        Player p = e.getPlayer();
        if (RampageCommand.inRampage.contains(p.getName())) {
            RampageCommand.inRampage.remove(p.getName());
            // Clearing these on quit means the player rejoins without leftover rampage effects.
            for (PotionEffectType effect : potions) {
                p.removePotionEffect(effect);
            }
        }
    }
}
