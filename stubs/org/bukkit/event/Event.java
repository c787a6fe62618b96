// Stand-in for the Bukkit API: only what AdminFun and the console call.
// The cancelled flag lives here for every event, but only a Cancellable one lets listeners see it.
package org.bukkit.event;

public abstract class Event {
    private boolean cancelled;

    /**
     * Bukkit's Event lacks these; only Cancellable events have them.
     */
    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
