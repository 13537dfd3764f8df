/*
 * Tests the ATM block, the deposit menu, the worth counts and the /atm admin commands by running
 * console lines in the test server and checking what it prints and what the plugin saves.
 */
package me.atm.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

import solraro.Its_illegal;

public class AtmTest extends ServerTest {

	@Test
	public void theAtmBlockOpensTheMenuInTheConfiguredWorld() {
		run("join Steve", "join Alex world_nether");
		assertFalse(run("rightclick Steve STONE").contains("opens"));
		// DROPPER is the default ATM block, and the menu opens with a diamond block in slot 37.
		assertTrue(run("rightclick Steve DROPPER").contains("[Steve] opens Bank Automaat: 37=1xDIAMOND_BLOCK(Diamond Block)"));
		// After setWorld world_nether only Alex, who joined in world_nether, can open the menu.
		run("/atm setWorld world_nether");
		assertFalse(run("rightclick Steve DROPPER").contains("opens"));
		assertTrue(run("rightclick Alex DROPPER").contains("[Alex] opens Bank Automaat"));
	}

	@Test
	public void menuClicksDepositOneAllOfAKindAndEverything() {
		run("join Steve", "give Steve DIAMOND_BLOCK 3", "give Steve GOLD_NUGGET 7", "give Steve IRON_BLOCK 2", "rightclick Steve DROPPER");
		Player steve = server.getPlayer("Steve");
		// One diamond block is worth 5000, so a plain click deposits one of the three.
		assertTrue(run("click Steve 37").contains("[Steve] Je hebt 5000 gestort!"));
		assertEquals(5000, balance("Steve"));
		assertEquals(new ItemStack(Material.DIAMOND_BLOCK, 2), steve.getInventory().getItem(0));
		// Shift deposits every diamond block left: 2 × 5000 = 10000.
		assertTrue(run("click Steve 37 shift").contains("Je hebt 10000 gestort!"));
		// Slot 43 deposits the rest: 7 nuggets and 2 iron blocks give 1007, so a nugget is worth 1
		// and an iron block 500, for 16007 in all.
		assertTrue(run("click Steve 43").contains("Je hebt 1007 gestort!"));
		assertEquals(16007, balance("Steve"));
		assertTrue(Arrays.stream(steve.getInventory().getContents()).allMatch(Objects::isNull));
		// The two gives land in slots 0 and 1, and a plain click deposits one block, so slot 1
		// keeps the other.
		run("give Steve EMERALD_BLOCK", "give Steve EMERALD_BLOCK", "click Steve 38");
		assertEquals(new ItemStack(Material.EMERALD_BLOCK), steve.getInventory().getItem(1));
		// A click on slot 10, which holds no menu item, is still cancelled.
		assertTrue(server.getPluginManager().callEvent(new InventoryClickEvent(steve, steve.getOpenInventory(), 10, false)).isCancelled());
	}

	@Test
	public void itsIllegalCountsHowOftenEachWorthFitsTheBalance() {
		run("join Steve");
		Player steve = server.getPlayer("Steve");
		Main.depositMoney(steve, 1511);
		// Each getter gives how many times that item's worth fits in 1511: no diamond block fits
		// at 5000, and 3 iron blocks fit at 500.
		assertEquals(0, Its_illegal.getDia(steve));
		assertEquals(1, Its_illegal.getEmerald(steve));
		assertEquals(3, Its_illegal.getIron(steve));
		assertEquals(15, Its_illegal.getGblock(steve));
		assertEquals(151, Its_illegal.getGold(steve));
		assertEquals(1511, Its_illegal.getGnugget(steve));
	}

	@Test
	public void setWorldAndSetAllWorldsChooseWhereRanksShowInChat() {
		run("join Steve", "/atm setWorld world_nether");
		// Steve is in world, outside the chosen world, so his chat keeps the plain <name> format.
		assertTrue(run("Steve: hoi").contains("<Steve> hoi"));
		run("/atm setAllWorlds");
		// With all worlds, chat gets the rank and job tags.
		assertTrue(run("Steve: hoi").contains("[Default] [Werkeloos] Steve: hoi"));
	}

	@Test
	public void setAtmTakesTheHeldBlockAcrossARestart() throws Exception {
		assertTrue(run("/atm setAtm").contains("You are not a player"));
		run("join Steve", "op Steve", "hold Steve STONE", "Steve: /atm setAtm");
		assertTrue(run("rightclick Steve STONE").contains("opens Bank Automaat"));
		// start(true) restarts on the same files, so the block must come back from mainConfig.yml.
		start(true);
		assertEquals("STONE", file("mainConfig.yml").getString("block"));
		run("join Steve");
		assertTrue(run("rightclick Steve STONE").contains("opens Bank Automaat"));
	}

	@Test
	public void setLevelShowsInChat() {
		run("join Steve", "/atm setLevel Steve 7");
		assertTrue(run("Steve: hoi").contains("[7] [Default]"));
	}

	@Test
	public void setLanguageSwitchesTheHelp() {
		run("join Steve", "op Steve", "Steve: /atm setLanguage english");
		assertTrue(run("Steve: /atm help").contains("[Steve] /atm setWorld <world> - Make the plugin work for 1 world"));
		run("Steve: /atm setLanguage nederlands");
		assertTrue(run("Steve: /atm").contains("Maak de plugin werkend in 1 wereld"));
	}

	@Test
	public void atmAnswersWrongUsageAndNoPermission() {
		run("join Steve");
		assertTrue(run("/atm setWorld").contains("Fout commandgebruik! Gebruik:  /atm setWorld <world>"));
		assertTrue(run("Steve: /atm setWorld world_nether").contains("[Steve] Je hebt geen permissie om dit te doen!"));
		assertEquals("all_worlds", file("mainConfig.yml").getString("world"));
	}
}
