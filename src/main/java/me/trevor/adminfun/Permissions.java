/*
 * Gives each permission node one Permission object, made when Permissions is constructed. Commands
 * copy the field they need while they are constructed, as RampageCommand does with rampage, so
 * this object must exist first.
 */
package me.trevor.adminfun;

import org.bukkit.permissions.Permission;

/**
 * Holds the permissions of every command, read by the commands through AdminFun.getPermissions().
 */
public class Permissions {
    public Permission announce = new Permission("adminfun.announce");
    public Permission bGod = new Permission("adminfun.bgod");
    public Permission explode = new Permission("adminfun.explode");
    /**
     * The exempt nodes protect a target instead of allowing a sender. The tests grant the freeze,
     * hide and invlock ones to Carl to shield him.
     */
    public Permission explodeExempt = new Permission("adminfun.explode.exempt");
    public Permission fakeOp = new Permission("adminfun.fakeop");
    public Permission fakeQuit = new Permission("adminfun.fakequit");
    public Permission freeze = new Permission("adminfun.freeze");
    public Permission freezeExempt = new Permission("adminfun.freeze.exempt");
    public Permission hide = new Permission("adminfun.hide");
    public Permission hideAll = new Permission("adminfun.hide.all");
    public Permission hideExempt = new Permission("adminfun.hide.exempt");
    public Permission invlock = new Permission("adminfun.invlock");
    public Permission invlockExempt = new Permission("adminfun.invlock.exempt");
    public Permission rampage = new Permission("adminfun.rampage");
}
