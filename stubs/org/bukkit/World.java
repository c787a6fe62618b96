// Stand-in for the Bukkit API: only what AdminFun and the console call.
// The world only reports what happens in it, on the server's output.
package org.bukkit;

public class World {
    private final String name;

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Only prints; Bukkit's explosion also does damage.
     */
    public boolean createExplosion(Location location, float power) {
        Bukkit.getServer().print("explosion of power " + power + " at " + location);
        return true;
    }

    public void playEffect(Location location, Effect effect, int data) {
        Bukkit.getServer().print("effect " + effect + " at " + location);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        Bukkit.getServer().print("sound " + sound + " at " + location);
    }
}
