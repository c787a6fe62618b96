// Stand-in for the Bukkit API: only what AdminFun and the console call.
// Finds a listener's @EventHandler methods by reflection and passes each event to those that take it.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private record Handler(Listener listener, Method method) {}

    private final List<Handler> handlers = new ArrayList<Handler>();

    /**
     * The plugin argument is ignored here, while Bukkit records each handler under that plugin.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                method.setAccessible(true);
                handlers.add(new Handler(listener, method));
            }
        }
    }

    public void callEvent(Event event) {
        String name = event.getClass().getSimpleName();
        for (Handler handler : handlers) {
            if (handler.method().getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.method().invoke(handler.listener(), event);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    Bukkit.getServer().print("could not pass " + name + " to "
                            + handler.listener().getClass().getSimpleName() + ": " + e.getCause());
                }
            }
        }
        // Bukkit's callEvent prints nothing about the outcome, so this line exists only in the
        // stub.
        if (event instanceof Cancellable) {
            Bukkit.getServer().print(name + (event.isCancelled() ? " cancelled" : " not cancelled"));
        }
    }
}
