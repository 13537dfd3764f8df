/*
 * Tests enabling: the default files and values it writes, that edits to them survive a restart,
 * that the plugin disables itself without Vault, and the advertisement timer.
 */
package me.atm.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Test;

public class EnableTest extends ServerTest {

	@Test
	public void enableWritesTheFilesWithDefaultsAndKeepsTheirValues() throws Exception {
		for (String name : new String[] {"userdata", "mainConfig", "messages", "scoreboard", "banen", "ranks", "menu"}) {
			assertTrue(name, new File(folder.getRoot(), "plugins/ATM/" + name + ".yml").isFile());
		}
		YamlConfiguration config = file("mainConfig.yml");
		assertEquals(5, config.getInt("salaryTime"));
		assertEquals("DROPPER", config.getString("block"));
		assertEquals("all_worlds", config.getString("world"));
		assertEquals(100, file("banen.yml").getInt("Werkeloos.salaris"));
		YamlConfiguration menu = file("menu.yml");
		// Edits saved between enables must survive, so enabling keeps existing values instead of
		// writing defaults over them.
		menu.set("Worth.diamond", 7);
		menu.save(new File(folder.getRoot(), "plugins/ATM/menu.yml"));
		YamlConfiguration ranks = file("ranks.yml");
		ranks.set("rank.Default.format", "&8[Gast] &f%speler%:");
		ranks.save(new File(folder.getRoot(), "plugins/ATM/ranks.yml"));

		start(true);
		assertEquals(7, file("menu.yml").getInt("Worth.diamond"));
		assertEquals("&8[Gast] &f%speler%:", file("ranks.yml").getString("rank.Default.format"));
		assertEquals(15, file("scoreboard.yml").getStringList("Stringlist").size());
		assertNotNull(Main.getPlugin());
		// Stopping disables the plugin, which clears Main.getPlugin().
		server.stop();
		assertNull(Main.getPlugin());
	}

	@Test
	public void withoutVaultThePluginDisablesItself() throws Exception {
		start(false);
		assertTrue(out.toString().contains("[ATM] disabled"));
		assertNull(Main.getPlugin());
		// Without Vault, no executor is set on the atm command.
		assertNull(server.getPluginCommand("atm").getExecutor());
	}

	@Test
	public void advertisementRunsAtEnableAndEveryTenMinutes() throws Exception {
		run("join Steve");
		out.reset();
		// Steve joins before the enable, so the advertisement sent at enable reaches him once.
		start(true, "join Steve");
		assertEquals(1, out.toString().split("This plugin uses").length - 1);
		// Nine minutes later none has come; the tenth minute brings the next.
		assertTrue(run("wait 9").indexOf("This plugin uses") < 0);
		assertTrue(run("wait 1").contains("This plugin uses the MinetopiaATM plugin."));
	}
}
