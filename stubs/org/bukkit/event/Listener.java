// Stand-in for the Bukkit API: only what AdminFun and the console call.
package org.bukkit.event;

public interface Listener {
}
