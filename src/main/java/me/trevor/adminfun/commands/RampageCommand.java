package me.trevor.adminfun.commands;

import java.util.ArrayList;
import java.util.List;

import me.trevor.adminfun.AdminFun;
import me.trevor.adminfun.command.PlayerCommandBase;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.permissions.Permission;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class RampageCommand extends PlayerCommandBase {

    public RampageCommand(AdminFun plugin) {
        super(plugin, "rampage", "rampage");
    }

    /**
     * Static, so RampageListener can read it; names are stored, not Player objects.
     */
    public static List<String> inRampage = new ArrayList<String>();

    /**
     * A field initializer runs inside the constructor, after super(), so AdminFun must create its
     * Permissions before any command.
     */
    private Permission rampage = getPlugin().getPermissions().rampage;

    /**
     * The same four effects that RampageListener strips when a rampage ends.
     */
    private PotionEffectType[] potions = new PotionEffectType[]{PotionEffectType.BLINDNESS, PotionEffectType.CONFUSION, PotionEffectType.SPEED, PotionEffectType.INCREASE_DAMAGE};

    @Override
    public boolean onPlayerCommand(Player p, String[] args) {
        if (isAuthorized(p, rampage)) {
            if (args.length == 0) {
                // Repeating the command ends the rampage, acting as a toggle.
                if (!inRampage.contains(p.getName())) {
                    inRampage.add(p.getName());
                    // Amplifier 1 is level II of each effect; amplifier 0 would be level I.
                    for (PotionEffectType effect : potions) {
                        // Lasts until removed by the toggle, a death or a quit.
                        p.addPotionEffect(new PotionEffect(effect, Integer.MAX_VALUE, 1));
                    }
                    p.sendMessage(ChatColor.RED + "You are now on a Rampage!");
                } else {
                    // This strips the four effects whatever gave them, so a speed potion taken
                    // during the rampage goes as well.
                    inRampage.remove(p.getName());
                    for (PotionEffectType effect : potions) {
                        p.removePotionEffect(effect);
                    }
                    p.sendMessage(ChatColor.BLUE + "Your Rampage is over.");
                }
                return true;
            } else {
                // Any argument, such as '/af rampage now', gets the usage instead of a toggle.
                p.sendMessage(getUsageMessage());
            }
        } else {
            p.sendMessage(getNoAccess(p.getName(), "rampage"));
        }
        return false;
    }
}
