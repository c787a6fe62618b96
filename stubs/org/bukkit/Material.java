// Stand-in for the Bukkit API: only what AdminFun and the console call.
package org.bukkit;

public enum Material { SIGN, SIGN_POST, WALL_SIGN, STONE }
