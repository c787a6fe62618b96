// Stand-in for the Bukkit API: only what AdminFun and the console call.
package org.bukkit.entity;

public interface Entity {
}
