/*
 * Integration tests that each start a fresh server folder named after the test method. Each test
 * types player and console lines, then asserts on the printed output, on "look" snapshots of
 * player state and on the files the plugin writes. Most tests call run, which starts the server,
 * types the lines and stops it. The reload test drives start, type, await and stop by hand to edit
 * a file while the server is up. The restart test calls run twice on one folder to check what
 * persists.
 */
package me.gartanex.vessentials;

import static me.gartanex.vessentials.StandIn.has;
import static me.gartanex.vessentials.StandIn.hasNot;
import static me.gartanex.vessentials.StandIn.look;
import static me.gartanex.vessentials.StandIn.looks;
import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;

/** Each job of the plug-in, tried by typing lines on the stand-in server's console. */
public class VEssentialsIT {
    /**
     * The no-permission text as it is printed, with colour codes already turned into section
     * signs.
     */
    static final String NOPERM = "§6VEssentials:§cYou Dont Have Permissions to use this Command !";

    /**
     * The rule supplies the running test method's name, so each test gets its own folder and
     * earlier runs cannot leak state into it.
     */
    @Rule
    public TestName name = new TestName();

    StandIn server() throws Exception {
        return new StandIn(name.getMethodName());
    }

    @Test
    public void enableWritesTheFilesAndBindsEveryCommand() throws Exception {
        List<String> commands = new ArrayList<>();
        // Command names are taken from lines in plugin.yml that hold exactly two spaces of indent,
        // a word and a colon. Every declared command is therefore typed from the console, and a
        // command missing an executor shows up as an error.
        Matcher m = Pattern.compile("(?m)^  (\\w+):$").matcher(new String(
                Files.readAllBytes(Paths.get("src/main/resources/plugin.yml")), StandardCharsets.UTF_8));
        while (m.find()) {
            commands.add("/" + m.group(1));
        }
        StandIn s = server();
        String out = s.run(commands.toArray(new String[0]));
        has(out, "VEssentials Has Been Enabled !");
        hasNot(out, "Unknown command", "An internal error");
        // Every command answers the console once: it is not a player.
        assertEquals(commands.size(), out.split("\\[console\\] ", -1).length - 1);
        // The three data files must exist with their default contents right after the plugin is
        // enabled.
        has(s.file("plugins/VEssentials/Messages.yml"), "&6VEssentials:", "Ban Kick Message", "TabPrefixOwner");
        has(s.file("plugins/VEssentials/Kits.yml"), "Starter Kit name: Starter", "VIP Kit name: VIP");
        has(s.file("plugins/VEssentials/config.yml"), "message: Welcome to the server!", "badwords:");
    }

    @Test
    public void healAndFeedSelfAndAnother() throws Exception {
        // Alex hits Steve for 5, so Steve's first snapshot shows health 15.0 and the food 5 set at
        // join. After /heal and /feed, both players read 20.0 and 20.
        String out = server().run("join Steve op food=5", "join Alex food=7", "hit Alex Steve 5", "hit Steve Alex 6",
                "look Steve", "Steve /heal", "Steve /heal Alex", "Steve /feed", "Steve /feed Alex", "look Steve",
                "look Alex");
        has(looks(out, "Steve").get(0), "health=15.0 food=5 ");
        has(look(out, "Steve"), "health=20.0 food=20 ");
        has(look(out, "Alex"), "health=20.0 food=20 ");
        has(out, "[Steve] §6You have been healed!", "[Alex] §6You have been healed!", "[Steve] §6Alex has been healed!",
                "[Steve] §6You have been fed!", "[Alex] §6You have been fed!", "[Steve] §6Alex has been fed!");
        hasNot(out, "[Steve] /heal");
    }

    @Test
    public void rulesThatEveryCommandRestsOn() throws Exception {
        // The first "/heal" has no player name in front, so it comes from the console. Bob joins
        // without permissions, so his /feed must be refused and must not feed him.
        String out = server().run("/heal", "join Bob", "Bob /feed", "join Steve op", "Steve /heal Nobody",
                "Steve /feed Nobody", "Steve /tpa", "Steve /setwarp", "Steve /msg Nobody hi", "Steve /ping Nobody",
                "Steve /i stone", "Steve /i 426");
        has(out, "[console] console Cant use this command", "[Bob] " + NOPERM, "[Steve] §cCould not find player!",
                "[Steve] §6Please Specify a Player /tpa <Player>", "[Steve] §cPlease specify a name!");
        has(out, "[Steve] §6Please use this Command /i <ItemID>");
        hasNot(out, "[Bob] §6You have been fed!", "An internal error");
    }

    @Test
    public void flyAndGameMode() throws Exception {
        // "/gm 9" returns false, so the fourth snapshot still shows SPECTATOR from "/gm 3", and
        // the usage line is printed.
        String out = server().run("join Steve op", "Steve /fly on", "look Steve", "Steve /fly off", "Steve /gm 1",
                "look Steve", "Steve /gm 3", "look Steve", "Steve /gm 9", "look Steve");
        List<String> looks = looks(out, "Steve");
        has(looks.get(0), "allowflight=true flying=true mode=SURVIVAL ");
        has(looks.get(1), "allowflight=false flying=false mode=CREATIVE ");
        has(looks.get(2), "mode=SPECTATOR ");
        has(looks.get(3), "mode=SPECTATOR ");
        has(out, "[Steve] §6Fly Mode is ON", "[Steve] §6Fly Mode is OFF", "[Steve] /gm <0|1|2|3>");
        hasNot(out, "[Steve] /fly");
    }

    @Test
    public void godModeCancelsHitsOnItsPlayerOnly() throws Exception {
        // While god mode is on, the 5-damage hit on Steve is cancelled but Alex still takes his.
        // After /god toggles it off, the next hit lands, which leaves Steve at 15.0.
        String out = server().run("join Steve op", "join Alex", "Steve /god", "hit Alex Steve 5", "hit Steve Alex 5",
                "look Steve", "look Alex", "Steve /god", "hit Alex Steve 5", "look Steve");
        has(looks(out, "Steve").get(0), "health=20.0 ");
        has(look(out, "Alex"), "health=15.0 ");
        has(look(out, "Steve"), "health=15.0 ");
        has(out, "[Steve] §6You have Enabled The God-Mode!", "[Steve] §6You have Disabled The God-Mode!");
    }

    @Test
    public void hatRepairItemAndSkull() throws Exception {
        // In look lines, items read as TYPE*amount/damage. The second /hat swaps helmets, which
        // moves the diamond helmet, still at damage 50, into slot0. /repair takes the sword from
        // 120 back to 0. The two /i commands must produce the DIAMOND and COBBLESTONE stacks
        // asserted below.
        String out = server().run("join Steve op", "give Steve DIAMOND_HELMET 1 50", "Steve /hat", "look Steve",
                "give Steve IRON_HELMET", "Steve /hat", "look Steve", "give Steve IRON_SWORD 1 120", "Steve /repair",
                "Steve /i 264", "Steve /item 4", "Steve /skull Alex",
                "look Steve");
        String hat = looks(out, "Steve").get(0);
        has(hat, "helmet=DIAMOND_HELMET*1/50 ");
        hasNot(hat, "slot0=");
        has(looks(out, "Steve").get(1), "helmet=IRON_HELMET*1/0 ", "slot0=DIAMOND_HELMET*1/50 ");
        has(look(out, "Steve"), "slot0=IRON_SWORD*1/0 ", "slot1=DIAMOND*1/0 ", "slot2=COBBLESTONE*1/0 ",
                "slot3=SKULL_ITEM*1/3@Alex ");
        has(out, "[Steve] §6Enjoy Your Hat!", "[Steve] §2You have received the head of: §6Alex",
                "[Steve] §6Your item has been repaired!");
        hasNot(out, "[Steve] /repair", "[Steve] /hat", "[Steve] /i");
    }

    @Test
    public void clearInventorySelfAndAnother() throws Exception {
        // /ci clears the sender, and /clear with a name clears that player. Both snapshots must
        // have no slot0 entry afterwards.
        String out = server().run("join Steve op", "join Alex", "give Steve STONE 5", "give Alex DIRT 5",
                "Steve /ci", "Steve /clear Alex", "look Steve", "look Alex");
        hasNot(look(out, "Steve"), "slot0=");
        hasNot(look(out, "Alex"), "slot0=");
        has(out, "[Steve] §6Your Inventory Is Cleared Successfully!", "[Alex] §6Your Inventory Is Cleared Successfully!",
                "[Steve] §6Alex Invetory has been cleared");
    }

    @Test
    public void kits() throws Exception {
        // Bob holds only the starter kit permission, so the starter kit is handed out but "/kit
        // vip" is refused. The op gets VIP, written in any case, and Alex without permissions is
        // refused.
        String out = server().run("join Steve op", "join Bob vessentials.kit.starter", "join Alex", "Steve /kits",
                "Bob /kit starter", "Bob /kit vip", "Steve /kit VIP", "Alex /kit starter", "look Bob", "look Steve");
        has(out, "[Steve] §6Kits:", "[Steve] §6Starter", "[Steve] §6VIP",
                "[Bob] §6VEssentials:§cYou Dont Have Permissions to use this Command !", "[Alex] " + NOPERM);
        hasNot(out, "[Steve] /kit <kit>");
        has(look(out, "Bob"), "helmet=LEATHER_HELMET*1/0 ", "boots=LEATHER_BOOTS*1/0 ", "slot0=STONE_SWORD*1/0 ",
                "slot4=COOKED_BEEF*32/0 ");
        has(look(out, "Steve"), "helmet=CHAINMAIL_HELMET*1/0{DURABILITY:2,PROTECTION_ENVIRONMENTAL:1} ",
                "slot0=STONE_SWORD*1/0{DAMAGE_ALL:1,DURABILITY:2,FIRE_ASPECT:1,KNOCKBACK:1} ",
                "slot4=BOW*1/0{ARROW_FIRE:1,DURABILITY:1} ", "slot5=COOKED_BEEF*32/0 ", "slot9=ARROW*64/0 ");
    }

    @Test
    public void rulesAndMotd() throws Exception {
        // The expected MOTD ends in a space, because /setmotd is expected to keep a trailing space
        // after the last word. The new MOTD must also be shown to a player who joins later.
        String out = server().run("join Steve op", "Steve /rules", "Steve /setmotd Hello there", "Steve /motd",
                "join Alex");
        has(out, "[Steve] §aWelcome to the server!", "[Steve] §6Rules:", "[Steve] §6Rule 1", "[Steve] §6Rule 10",
                "[Steve] §6MOTD set to: §cHello there ", "[Steve] §6MOTD: Hello there ", "[Alex] §aHello there ");
        hasNot(out, "[Steve] /rules");
    }

    @Test
    public void inventoryWindows() throws Exception {
        // The window field of a look line names the open inventory. Each of /ec and /enderchest
        // opens the sender's own ender chest.
        String out = server().run("join Steve op", "join Alex op", "Steve /invsee Alex", "look Steve",
                "Steve /workbench", "look Steve", "Steve /ec", "Alex /enderchest", "look Steve", "look Alex");
        List<String> looks = looks(out, "Steve");
        has(looks.get(0), "window=inventory:Alex ");
        has(looks.get(1), "window=workbench ");
        has(looks.get(2), "window=enderchest:Steve ");
        has(look(out, "Alex"), "window=enderchest:Alex ");
    }

    @Test
    public void messagesBroadcastAndClearChat() throws Exception {
        // A private message must reach both the receiver and the sender, for /msg and the /m alias
        // alike. The broadcast must reach every player with the prefix from Messages.yml.
        String out = server().run("join Steve op", "join Alex op", "Steve /msg Alex hi there", "Alex /m Steve yo",
                "Steve /bc Server restart", "Steve /clearchat", "Alex /cc");
        has(out, "[Alex] §6Steve §6->§6 Alex §6: §chi there ", "[Steve] §6Steve §6->§6 Alex §6: §chi there ",
                "[Steve] §6Alex §6->§6 Steve §6: §cyo ", "[Steve] §6VEssentials: Server restart",
                "[Alex] §6VEssentials: Server restart", "[Alex] §6Chat has been cleared by §cSteve",
                "[Steve] §6Chat has been cleared by §cAlex");
        hasNot(out, "[Steve] /msg", "[Alex] /m");
    }

    @Test
    public void vanishAndVToggleOneState() throws Exception {
        // The first snapshot's hidden-from list ends with Alex. After "/v" the list is empty,
        // which shows that /vanish and /v toggle one shared state.
        String out = server().run("join Steve op", "join Alex", "Steve /vanish", "look Steve", "Steve /v", "look Steve");
        has(looks(out, "Steve").get(0), "Alex]");
        has(look(out, "Steve"), "hiddenfrom=[] ");
        has(out, "[Steve] §6You Have §cEnabled §6The Vanish Mode", "[Steve] §6You Have §cDisable §6The Vanish Mode");
    }

    @Test
    public void teleportRequestAcceptedAndDenied() throws Exception {
        // An accepted request moves Alex to Steve's position at 10, 70, 10. After a denied
        // request, Alex stays where he was moved, at 0, 64, 0.
        String out = server().run("join Steve op", "join Alex op", "move Steve 10 70 10", "Alex /tpa Steve",
                "Steve /tpaccept", "look Alex", "move Alex 0 64 0", "Alex /tpa Steve", "Steve /tpdeny", "look Alex");
        has(looks(out, "Alex").get(0), "at=world,10.0,70.0,10.0 ");
        has(look(out, "Alex"), "at=world,0.0,64.0,0.0 ");
        has(out, "[Steve] §cAlex §6Send you a Teleport", "[Alex] §aYou teleported Successfully!",
                "[Steve] Alex§6 Is teleported to You!", "[Steve] §cYou have Denied the Teleport",
                "[Alex] Steve §6has Denied The teleport");
        hasNot(out, "[Alex] /tpa", "[Steve] /tpaccept", "[Steve] /tpdeny");
    }

    @Test
    public void spawnAndWarpsSurviveARestart() throws Exception {
        // One StandIn runs twice on the same folder. The second run can reach the spawn and the
        // warp only through what the first run saved to config.yml and warps.yml.
        StandIn s = server();
        String out = s.run("join Steve op", "Steve /spawn", "move Steve 5 70 5", "Steve /setspawn",
                "move Steve -3 65 8", "Steve /setwarp home", "move Steve 100 64 100", "Steve /spawn", "look Steve");
        has(out, "[Steve] §cThe spawn has not been set!", "[Steve] §2Spawn Has Been Set SuccessFully!!!",
                "[Steve] §2You Have Teleported On Spawn SuccessFully!", "[Steve] §6Set warp §chome§6!");
        hasNot(out, "[Steve] /setwarp");
        has(look(out, "Steve"), "at=world,5.0,70.0,5.0 ");
        // Before the second run, the first run has already set the spawn to 5, 70, 5 and the warp
        // "home" to -3, 65, 8.
        out = s.run("join Steve op", "move Steve 100 64 100", "Steve /spawn", "look Steve", "Steve /warp home",
                "look Steve", "Steve /delwarp home", "Steve /warp home");
        has(looks(out, "Steve").get(0), "at=world,5.0,70.0,5.0 ");
        has(look(out, "Steve"), "at=world,-3.0,65.0,8.0 ");
        has(out, "[Steve] §cRemoved warp §6home§c!", "[Steve] §cWarp home does not exist!");
        hasNot(out, "[Steve] /warp", "[Steve] /delwarp");
        // Deleting the only warp must leave an empty "warps" map in the file, not a missing key.
        has(s.file("plugins/VEssentials/warps.yml"), "warps: {}");
    }

    @Test
    public void kickKickallBanAndUnban() throws Exception {
        // The second "join Bob" must be refused because of the ban, and /unban only reports that
        // it does not work. Since /kickall also kicks the sender, the final look finds Steve
        // offline.
        String out = server().run("join Steve op", "join Alex", "join Bob", "Steve /kick Alex Too loud",
                "Steve /ban Bob", "join Bob", "Steve /unban", "join Alex", "Steve /kickall bye", "look Steve");
        has(out, "Alex was kicked: Too loud", "Bob was kicked: §4You Have Been Banned !",
                "Bob was refused: KICK_BANNED §4You Have Been Banned !", "[Steve] §cThe Unban Command Is Not Working",
                "Alex was kicked: bye", "Steve was kicked: bye", "Steve is not online");
    }

    @Test
    public void pingAndIp() throws Exception {
        // The ping values come from the join lines. Both players connect from the local host, so
        // both addresses are 127.0.0.1.
        String out = server().run("join Steve op ping=42", "join Alex ping=7", "Steve /ping", "Steve /ping Alex",
                "Steve /ip", "Steve /ip Alex");
        has(out, "[Steve] §6Your ping is 42ms", "[Steve] §cAlex's§6 ping is 7ms", "[Steve] §cSteve's§6 IP is 127.0.0.1",
                "[Steve] §cAlex's§6 IP is 127.0.0.1");
        hasNot(out, "[Steve] /ping");
    }

    @Test
    public void timeAndWeather() throws Exception {
        // Snapshots pair up with the commands in order. Night reads 13000 and day reads 1000. A
        // second /rain keeps the storm on, and a second /sun keeps it off.
        String out = server().run("join Steve op", "Steve /night", "look Steve", "Steve /day", "look Steve",
                "Steve /sun", "look Steve", "Steve /rain", "look Steve", "Steve /rain", "look Steve", "Steve /sun",
                "look Steve");
        List<String> looks = looks(out, "Steve");
        has(looks.get(0), "time=13000 ");
        has(looks.get(1), "time=1000 ");
        has(looks.get(2), "storm=false ");
        has(looks.get(3), "storm=true ");
        has(looks.get(4), "storm=true ");
        has(looks.get(5), "storm=false ");
        has(out, "[Steve] §6You Have Set the Weather to : §cRain !", "[Steve] §6You Have set the Time to: §cNight !");
    }

    @Test
    public void reloadPicksUpAnEditedConfig() throws Exception {
        StandIn s = server();
        s.start();
        s.type("join Steve op", "Steve /motd");
        s.await("[Steve] §6MOTD: Welcome to the server!");
        Files.write(s.dir.toPath().resolve("plugins/VEssentials/config.yml"),
                "message: Edited\nbadwords: []\n".getBytes(StandardCharsets.UTF_8));
        s.type("Steve /vreload", "Steve /motd");
        String out = s.stop();
        has(out, "[Steve] §6VEssentials:§aHas Been Reloaded !", "[Steve] §6MOTD: Edited");
        hasNot(out, "[Steve] /vreload");
    }

    @Test
    public void nicknameInChatAndAfterANewJoin() throws Exception {
        // The nickname set with /nick must show in chat for Alex, and must be back after Steve
        // quits and rejoins.
        String out = server().run("join Steve op", "join Alex", "Steve /nick &cCaptain", "Steve hello", "quit Steve",
                "join Steve op", "Steve hi", "look Steve");
        has(out, "[Alex] §cCaptain§f: hello", "[Alex] §cCaptain§f: hi");
        has(look(out, "Steve"), "display=§cCaptain ");
    }

    @Test
    public void joinQuitMessagesAndTabPrefix() throws Exception {
        // Alex holds both prefix permissions and must get the owner prefix. Bob holds none, so his
        // prefix field is empty.
        String out = server().run("join Steve vessentials.tabprefix.admin",
                "join Alex vessentials.tabprefix.owner vessentials.tabprefix.admin", "join Bob", "look Steve",
                "look Alex", "look Bob", "quit Bob");
        has(out, "[Steve] §6VEssentials: Alex §2has Joined!", "[Steve] §6VEssentials: Bob §2has Left !");
        has(look(out, "Steve"), "prefix=§c§lAdmin  ");
        has(look(out, "Alex"), "prefix=§4§lOwner  ");
        has(look(out, "Bob"), "prefix= ");
    }

    @Test
    public void signsMadeWithPermissionAndUsed() throws Exception {
        // Steve starts at food 3 and is hit down to 15 health. Each sign is created and then
        // clicked. Alex, without permissions, makes a plain sign and a [Heal] sign.
        String out = server().run("join Steve op food=3", "join Alex", "hit Alex Steve 5", "sign Steve [Heal]",
                "click Steve", "look Steve", "sign Steve [Feed]", "click Steve", "sign Steve [Night]", "click Steve",
                "look Steve",
                "sign Steve [Day]", "click Steve", "sign Steve [Rain]", "click Steve", "look Steve", "sign Steve [Sun]",
                "click Steve", "look Steve", "hit Steve Alex 5", "sign Alex hello", "sign Alex [Heal]", "click Alex",
                "look Alex");
        List<String> looks = looks(out, "Steve");
        has(looks.get(0), "health=20.0 food=3 ");
        has(looks.get(1), "food=20 ", "time=13000 ");
        has(looks.get(2), "time=1000 storm=true ");
        has(looks.get(3), "storm=false ");
        has(out, "[Steve] §6You have been fed!");
        // Two pieces mean exactly one no-permission line for Alex, and the final snapshot shows
        // the heal never happened: health stays 15.0.
        assertEquals(2, out.split("\\[Alex\\] " + Pattern.quote(NOPERM), -1).length);
        has(look(out, "Alex"), "health=15.0 ");
    }

    @Test
    public void chatFilterCancelsABadWord() throws Exception {
        // The chat line with the filtered word must be cancelled, so it is never printed as a line
        // of its own, while the clean line that follows is delivered.
        String out = server().run("join Steve", "join Alex", "Steve you shit", "Steve hello");
        has(out, "[Steve] §6VEssentials:§cDont Curse!", "[Alex] Steve§f: hello");
        hasNot(out, "you shit\n");
    }

    @Test
    public void fullServerLetsInOnlyTheFullServerPermission() throws Exception {
        StandIn s = server();
        // The properties file is written after the constructor has prepared the folder and before
        // the server starts, so the server reads max-players=1.
        Files.write(s.dir.toPath().resolve("server.properties"), "max-players=1\n".getBytes(StandardCharsets.UTF_8));
        String out = s.run("join Steve", "join Alex", "join Vip vessentials.fullserver", "look Vip");
        has(out, "Alex was refused: KICK_FULL");
        hasNot(out, "Vip was refused");
        look(out, "Vip");
    }
}
