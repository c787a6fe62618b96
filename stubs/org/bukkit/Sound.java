// Stand-in for the Bukkit API: only what AdminFun and the console call.
package org.bukkit;

public enum Sound { BLAZE_HIT }
