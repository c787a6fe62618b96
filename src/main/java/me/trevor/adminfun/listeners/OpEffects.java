/*
 * When one player damages another player who is an operator, this plays mob-spawner flames and a
 * blaze-hit sound at the victim's location. It does this only while the config flag
 * op-effects-enabled is true.
 */
package me.trevor.adminfun.listeners;

import me.trevor.adminfun.AdminFun;

import org.bukkit.Effect;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class OpEffects implements Listener
{

	public AdminFun plugin;

	public OpEffects(AdminFun instance)
	{
		this.plugin = instance;
	}

	@EventHandler
	public void onDamageEvent(EntityDamageByEntityEvent e)
	{
		Entity entity = e.getEntity();
		Entity damager = e.getDamager();
		if (entity instanceof Player)
		{
			if (damager instanceof Player)
			{
				Player p = (Player) entity;
				// Only the damaged player's op status counts; the attacker's status is never
				// checked.
				if (p.isOp())
				{
					// The flag is read from the loaded config on every hit, so a change applies at
					// once, and a missing key reads as false.
					if (plugin.getConfig().getBoolean("op-effects-enabled"))
					{
						World w = p.getWorld();
						w.playEffect(p.getLocation(), Effect.MOBSPAWNER_FLAMES, 1);
						w.playSound(p.getLocation(), Sound.BLAZE_HIT, 1.0F, 1.0F);
					}
				}

			}
		}
	}

}
