// Stand-in for the Bukkit API: only what AdminFun and the console call.
package org.bukkit.potion;

/**
 * A class in Bukkit, not an enum.
 */
public enum PotionEffectType { BLINDNESS, CONFUSION, SPEED, INCREASE_DAMAGE }
