// Stand-in for the Bukkit API: only what AdminFun and the console call.
package org.bukkit.command;

import org.bukkit.Server;
import org.bukkit.permissions.Permission;

public interface CommandSender {
    void sendMessage(String message);

    String getName();

    Server getServer();

    boolean isOp();

    boolean hasPermission(Permission permission);
}
