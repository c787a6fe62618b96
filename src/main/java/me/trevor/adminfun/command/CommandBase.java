package me.trevor.adminfun.command;

import me.trevor.adminfun.AdminFun;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.permissions.Permission;

/**
 * Class that all commands will be subclasses from, in order to enable each command to be able to utilize common methods.
 */

abstract public class CommandBase {
    private AdminFun plugin;
    private String cmdName;
    private String cmdUsage;

    /**
     * Class Constructor : To be called from Sub-Class
     * @param plugin The instance of AdminFun.java
     * @param command The name of the command to register
     * @param usage The string usage, without '/adminfun' prefixed
     */
    public CommandBase(AdminFun plugin, String command, String usage){
        this.plugin = plugin;
        this.cmdName = command;
        this.cmdUsage = usage;
    }

    /**
     * Abstract method to be overridden by sub-class
     * Allows the command to be parsed through
     * @param sender Issuer of the command
     * @param args Arguments of the command
     * @return Whether the command was successful
     */
    public abstract boolean onCommand(CommandSender sender, String[] args);

    /**
     * converts a string[] (args) to a string, separated by spaces
     * @param array string[] to convert
     * @return The resulting string
     */
    protected String arrayToString(String[] array){
        // Starts empty, so an empty array yields "" and a single element is returned with no
        // trailing space.
        String string = "";
        for (int i = 0; i < array.length; i++) {
            // If the current string is at the end of the array list, add it to the end of the current string
            if(i == array.length-1){
                string += array[i];
            } else {
                string += array[i] + " ";
            }
        }
        return string;
    }

    /**
     * Method to parse string[] to string.
     * String, from which to start parsing string from.
     *
     * @param array string[] to parse
     * @param startingIndex The array index to start parsing from.
     * @param useCommas If the string returned should separate args with commas
     * @return The resulting string.
     */
    protected String arrayToString(String[] array, int startingIndex, boolean useCommas) {
        // If startingIndex is at or past array.length the loop never runs and "" is returned; a
        // negative startingIndex would index out of bounds.
        String string = "";

        for(int i = startingIndex; i < array.length; i++) {
            if(i == array.length - 1) {
                string += array[i];
            } else {
                // The separator goes only between elements, e.g. {"a","b","c"} from index 1 with
                // commas gives "b, c".
                string += array[i] + (useCommas ? ", " : " ");
            }
        }
        return string;
    }

    /**
     * Gets the command
     * @return Usable command name
     */
    public String getCommand() {
        return this.cmdName;
    }

    /**
     * Gets the instance of AdminFun
     * @return the class instance of AdminFun.java
     */
    protected AdminFun getPlugin() {
        return this.plugin;
    }

    /**
     * Logs the attempt to the server console as a side effect, so each call writes one log line as
     * well as returning the message.
     */
    protected String getNoAccess(String playerName, String command){
        plugin.getLogger().info("Player " + playerName + " tried using the command: adminfun " + command);
        return ChatColor.RED + "You do not have access to this command.";
    }

    protected String getUsageMessage(){
        // cmdUsage must not start with "/adminfun", since that prefix is added here.
        return ChatColor.RED + "Usage: " + ChatColor.DARK_RED + "/adminfun " + this.cmdUsage;
    }

    /**
     * Checks if a player is online/offline
     * @param player Player to check if online or offline
     * @return Whether the player is online.
     */
    protected boolean isPlayerOnline(Player player){
        // Bukkit.getPlayer returns null for an unmatched name, so callers can pass its result
        // straight in.
        if(player == null) return false;
        return player.isOnline();
    }

    /**
     * Method to check whether a passed String is of datatype 'Integer'
     * @param val String to check
     * @return Whether the passed String is of datatype 'Integer'
     */
    protected boolean isNumeric(String val) {
        try {
            // Any parse failure, including null or values outside the int range, is reported as
            // false rather than thrown.
            Integer.parseInt(val);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Method to check whether a passed String is of datatype 'Float'
     * @param val String to check
     * @return Whether the passed String is of datatype 'Float'
     */
    protected boolean isFloat(String val) {
        try {
            // Float.parseFloat also accepts forms such as "NaN", "Infinity" and trailing "f", so
            // these count as floats here.
            Float.parseFloat(val);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }
    /**
     * Method to replace colour codes using '&', such as &c, with chat colours
     * @param text String to translate
     * @return String with replaced colour prefixes
     */
    protected String replaceAllColours(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    /**
     * Method to check if a target can be effected by a certain action
     * @param player Player to check
     * @param exemption Required permission to be exempt, by default all OPs are exempt
     * @return Whether the player can be effected
     */
    protected boolean canBeEffected(Player player, Permission exemption){
        // OP status alone exempts a player even without the exemption permission.
        if(player.isOp() || player.hasPermission(exemption)){
            return false;
        }
        return true;
    }

    /**
     * Message for a target that cannot be effected by a certain action (Exempt Message)
     * @param targetName Name of the target
     * @return Message to display to the player
     */
    protected String getTargetExMessage(String targetName) {
        return ChatColor.RED + targetName + " is either an OP or has the exemption permission.";
    }

    /**
     * Message for a target that is offline or invalid
     * @return Message to display to the player
     */
    protected String getNoTargetMessage(){
        return ChatColor.RED + "The player you have targeted is either offline or invalid!";
    }

    /**
     * Method to check if a player is in one of two states, op or granted permission
     * @param player Player to check
     * @param permission Permission which to check
     * @return Whether the player is OP or has granted permission
     */
    protected boolean isAuthorized(CommandSender player, Permission permission){
        // OPs pass regardless of whether the permission is granted.
        if(player.hasPermission(permission) || player.isOp()) return true;
        return false;
    }
}
