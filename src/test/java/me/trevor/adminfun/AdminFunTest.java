/*
 * Each test builds a fresh server that loads the plugin from plugin.yml and joins three players.
 * It then plays console lines through Console.act and asserts on the text those lines printed.
 * Because run clears the output first, each assertion sees only its own lines, and the
 * not(containsString(...)) checks mean something.
 */
package me.trevor.adminfun;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.CoreMatchers.not;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.junit.Assert.assertEquals;

import me.trevor.adminfun.commands.FakeOpCommand;
import me.trevor.adminfun.commands.FreezeCommand;
import me.trevor.adminfun.commands.InvLockCommand;
import me.trevor.adminfun.commands.RampageCommand;

import org.bukkit.Console;
import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives AdminFun as the stand-in host loads it, through the console's actions: Admin is an op,
 * Bob and Carl are not.
 */
public class AdminFunTest {
    private Server server;

    @Before
    public void start() throws ReflectiveOperationException {
        // The static state would be new in a restarted server.
        FakeOpCommand.socialSpyViewers.clear();
        FakeOpCommand.socialSpyFakedOp.clear();
        FreezeCommand.frozen.clear();
        InvLockCommand.lockedInventories.clear();
        RampageCommand.inRampage.clear();
        // The Server constructor points Bukkit's static getters at this instance, so calls made
        // through Bukkit reach this server.
        server = new Server();
        // Builds the main class named in plugin.yml by reflection and calls onEnable, registering
        // new listeners. It must come before run, because dispatchCommand needs the loaded plugin.
        server.load();
        run("join Admin op", "join Bob", "join Carl");
    }

    /** Runs console actions and returns what they printed. */
    private String run(String... lines) {
        // Without this, text from earlier lines or from the joins in start would satisfy or break
        // the assertions.
        server.out.clear();
        for (String line : lines) {
            Console.act(server, line);
        }
        return String.join("\n", server.out);
    }

    @Test
    public void announceBroadcastsTheColouredMessage() {
        // Bob's line shows that the message reached a player other than the sender, with the &c
        // turned into a section-sign code.
        assertThat(run("chat Admin /af announce &cHello world"), containsString("[Bob] §a§cHello world"));
    }

    @Test
    public void bgodBroadcastsInTheConfiguredColourAndBold() {
        // Sent by the console, so bgod is not limited to players. The colour and bold here come
        // from the config values that onEnable reads.
        assertThat(run("console af bgod Behold"), containsString("[Bob] §a[God] §e§lBehold"));
    }

    @Test
    public void explodeBlowsUpTheTarget() {
        // The 4 is parsed as a float, hence the 4.0 in the explosion line.
        String out = run("chat Admin /af explode Bob 4");
        assertThat(out, containsString("explosion of power 4.0"));
        assertThat(out, containsString("[Admin] §4Bob§c has been exploded!"));
    }

    @Test
    public void fakeOpTellsTheTargetAndSpiesOnItUntilItQuits() {
        assertThat(run("chat Admin /af fakeop Bob spy"), containsString("[Bob] §eYou are now op!"));
        assertThat(run("chat Bob /gamemode 1"), containsString("[Admin] §7[§6SocialSpy§7] §cBob§f: /gamemode 1"));
        // Quitting goes through Server.quit, which fires PlayerQuitEvent. Rejoining makes a new
        // Player, and the spy must not follow it.
        assertThat(run("quit Bob", "join Bob", "chat Bob /gamemode 1"), not(containsString("SocialSpy")));
    }

    @Test
    public void fakeQuitBroadcastsTheQuitMessage() {
        assertThat(run("chat Admin /af fakequit"), containsString("[Bob] §eAdmin left the game."));
    }

    @Test
    public void invLockBlocksClicksAndDropsUntilUnlocked() {
        run("chat Admin /af invlock Bob");
        String out = run("click Bob", "drop Bob");
        assertThat(out, containsString("InventoryClickEvent cancelled"));
        assertThat(out, containsString("PlayerDropItemEvent cancelled"));
        // A second invlock on the same player unlocks them.
        run("chat Admin /af invlock Bob");
        assertThat(run("click Bob"), containsString("InventoryClickEvent not cancelled"));
    }

    @Test
    public void rampageGivesEffectsAndSprintUntilToggledOffOrDeath() {
        assertThat(run("chat Admin /af rampage"), containsString("Admin gains INCREASE_DAMAGE"));
        assertThat(run("move Admin"), containsString("Admin is sprinting"));
        assertThat(run("chat Admin /af rampage"), containsString("Admin loses BLINDNESS"));
        assertThat(run("move Admin"), not(containsString("sprinting")));
        // Starts a rampage again so that the death is tested while the four effects are on.
        run("chat Admin /af rampage");
        assertThat(run("die Admin"), containsString("You died and lost your Rampage!"));
        // Player.effects is keyed by effect type, so zero means all four effects were taken off.
        assertEquals(0, server.getPlayer("Admin").effects.size());
    }

    @Test
    public void opHitByAPlayerGetsFlamesAndSoundOthersDoNot() {
        String out = run("hit Bob Admin");
        assertThat(out, containsString("effect MOBSPAWNER_FLAMES"));
        assertThat(out, containsString("sound BLAZE_HIT"));
        assertThat(run("hit Admin Bob"), not(containsString("effect")));
    }

    @Test
    public void infoSignAnswersOnlyOnASign() {
        assertThat(run("sign Bob WALL_SIGN [adminfun]"), containsString("[Bob] §bAdminFun §8v1.0"));
        assertThat(run("sign Bob STONE [AdminFun]"), not(containsString("AdminFun")));
    }

    @Test
    public void freezeStopsMovementUntilToggledOff() {
        run("chat Admin /af freeze Bob");
        assertThat(run("move Bob"), containsString("PlayerMoveEvent cancelled"));
        run("chat Admin /af freeze Bob");
        assertThat(run("move Bob"), containsString("PlayerMoveEvent not cancelled"));
        run("grant Carl adminfun.freeze.exempt");
        assertThat(run("chat Admin /af freeze Carl"), containsString("Carl is either an OP or has the exemption permission."));
        // Bob has no adminfun.freeze and is not an op, so his own freeze is refused and he can
        // still move.
        assertThat(run("chat Bob /af freeze Bob", "move Bob"), containsString("PlayerMoveEvent not cancelled"));
    }

    @Test
    public void hideOneThenAllAndShowThemAgain() {
        run("grant Carl adminfun.hide.exempt", "join Dave");
        assertThat(run("chat Admin /af hide Bob"), containsString("Admin no longer sees Bob"));
        // Only one player can be hidden at a time.
        assertThat(run("chat Admin /af hide Dave"), containsString("You must turn off your current hiding first!"));
        String out = run("chat Admin /af hide all");
        assertThat(out, containsString("Admin no longer sees Dave"));
        // Carl holds hide.exempt and Admin is the sender, so neither is hidden.
        assertThat(out, not(containsString("no longer sees Carl")));
        assertThat(out, not(containsString("no longer sees Admin")));
        // The single hide and hide all are separate states. The first bare hide ends the single
        // one, and the second reveals everyone.
        assertThat(run("chat Admin /af hide"), containsString("You are no longer hiding Bob."));
        out = run("chat Admin /af hide");
        assertThat(out, containsString("All players revealed!"));
        assertThat(out, containsString("Admin sees Dave again"));
        assertThat(run("chat Bob /af hide Dave", "chat Bob /af hide all"), not(containsString("no longer sees")));
        run("chat Admin /af hide Bob", "quit Bob");
        // Ending a single hide must still work after its target has left, and a new one can then
        // start.
        assertThat(run("chat Admin /af hide", "chat Admin /af hide Dave"), containsString("Admin no longer sees Dave"));
    }

    @Test
    public void refusesSendersWithoutAccess() {
        assertThat(run("chat Bob /af announce hi"), containsString("[Bob] §cYou do not have access to this command."));
        assertThat(run("chat Bob /af explode Carl 2"), not(containsString("explosion")));
        run("grant Bob adminfun.explode");
        // Granting the node is enough, without op, since Player.hasPermission accepts a granted
        // name or op.
        assertThat(run("chat Bob /af explode Carl 2"), containsString("explosion"));
    }

    @Test
    public void wrongArgumentsGetTheUsage() {
        assertThat(run("chat Admin /af announce"), containsString("Usage: §4/adminfun announce <message>"));
        assertThat(run("chat Admin /af explode Bob big"), containsString("<size> must be a float!"));
        assertThat(run("chat Admin /af fakeop Bob loud"), containsString("Usage: §4/adminfun fakeop"));
        assertThat(run("chat Admin /af rampage now"), containsString("Usage: §4/adminfun rampage"));
    }

    @Test
    public void offlineAndExemptTargetsAreRefused() {
        assertThat(run("chat Admin /af explode Nobody 2"), containsString("offline or invalid"));
        assertThat(run("chat Admin /af fakeop Nobody"), containsString("Nobody§c is not online."));
        run("grant Carl adminfun.invlock.exempt");
        String out = run("chat Admin /af invlock Carl", "click Carl");
        assertThat(out, containsString("Carl is either an OP or has the exemption permission."));
        assertThat(out, containsString("InventoryClickEvent not cancelled"));
        assertThat(run("chat Admin /af fakeop Admin"), containsString("You cannot fake OP an OP."));
    }

    @Test
    public void consoleIsRefusedPlayerOnlyCommands() {
        String out = run("console af rampage", "console af fakequit");
        assertThat(out, containsString("[CONSOLE] §cThis command can only be used by players."));
        // No broadcast line proves that fakequit stopped at the player check.
        assertThat(out, not(containsString("broadcast")));
    }

    @Test
    public void unknownOrMissingSubcommandGetsThePluginUsage() {
        // AdminFun.onCommand returns false for an unknown name, so the usage is sent with the
        // alias typed, af here and adminfun on the next line.
        assertThat(run("chat Admin /af dance"), containsString("[Admin] /af <announce|"));
        assertThat(run("console adminfun"), containsString("[CONSOLE] /adminfun <announce|"));
        // dance is no plugin command or alias, so it never reaches the plugin.
        assertThat(run("chat Admin /dance"), containsString("Unknown command"));
    }
}
