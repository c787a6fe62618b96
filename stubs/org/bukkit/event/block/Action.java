// Stand-in for the Bukkit API: only what AdminFun and the console call.
package org.bukkit.event.block;

/**
 * Bukkit has four more actions.
 */
public enum Action { RIGHT_CLICK_BLOCK }
