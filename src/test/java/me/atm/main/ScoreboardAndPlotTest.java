/*
 * Tests the sidebar made on join and refreshed each minute, a custom Stringlist, and /plot inside
 * and outside a region.
 */
package me.atm.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Test;

public class ScoreboardAndPlotTest extends ServerTest {

	@Test
	public void joinGivesDefaultsAndASidebarThatEachMinuteRefreshes() {
		String sidebar = run("join Steve");
		assertEquals("Default", file("userdata.yml").getString("Steve.rank"));
		assertTrue(sidebar.startsWith("[Steve] SIDEBAR: Minetopia\n[Steve] | Tijd:  \n"));
		assertTrue(sidebar.contains("| Geld:  \n[Steve] |  $0\n[Steve] |   \n[Steve] | baan:  \n[Steve] |  Werkeloos\n"));
		assertTrue(sidebar.endsWith("| Level:  \n[Steve] |  level 1\n"));
		// The sidebar shows $0 until a refresh; after one minute it shows the new 250.
		Main.depositMoney(server.getPlayer("Steve"), 250);
		assertTrue(run("wait 1").contains("[Steve] |  $250\n"));
	}

	@Test
	public void anEditedStringlistFillsInPlayerAndOnline() throws Exception {
		File file = new File(folder.getRoot(), "plugins/ATM/scoreboard.yml");
		YamlConfiguration scoreboard = YamlConfiguration.loadConfiguration(file);
		scoreboard.set("Stringlist", Arrays.asList("&aStad", "<speler> van <online>"));
		scoreboard.save(file);
		start(true);
		// split with limit 3 drops Steve's two sidebar lines and leaves Alex's: Stad as the title
		// and Alex van 2, with two players online.
		assertEquals("[Alex] SIDEBAR: Stad\n[Alex] | Alex van 2\n", run("join Steve", "join Alex").split("\n", 3)[2]);
	}

	@Test
	public void plotNamesTheRegionsWhereThePlayerStands() {
		// The region spans 0 to 10 on x and z, so 5 64 5 is inside and 50 64 50 is outside.
		run("region huis1 world 0 0 0 10 255 10", "join Steve", "tp Steve 5 64 5");
		assertTrue(run("Steve: /plot").contains("[Steve] Plot: huis1"));
		run("tp Steve 50 64 50");
		assertTrue(run("Steve: /plot").contains("[Steve] You are not standing on a plot"));
	}
}
