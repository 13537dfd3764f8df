/*
 * Runs the plugin's startup and shutdown and holds its shared state. onEnable first requires a
 * Vault economy and disables the plugin without one. It then registers listeners and command
 * executors, writes defaults into the YAML files, and starts three repeating tasks: salary
 * payouts, a per-minute scoreboard refresh and a ten-minute chat notice. Seven YAML files are
 * loaded into public FileConfiguration fields when the object is built. Other classes read and
 * change them through the instance and persist them with the matching save method. The Economy
 * sits in a static field so the static money helpers need no instance.
 */
package me.atm.main;

import solraro.Decompile;
import solraro.Its_illegal;
import solraro.To;

import asdf.ThisClassHasAReallyFreakingLongName;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import fdsj.Dirue;
import fdsj.Sdsau;

import fdskee.MaakJeEigenMinetopiaPluginMaar;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.logging.Logger;

import elmera.Hockey;
import elmera.Saxofoon;
import elmera.Ukulele;
import elmera.Youtube;

import net.milkbowl.vault.economy.Economy;

import nope.Dsjdsduf;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	/**
	 * Set in onEnable only after the economy check passes and cleared in onDisable, so it stays
	 * null while the plugin is not enabled or when Vault is missing.
	 */
	public static Plugin plugin;
	private final static Logger log = Logger.getLogger("Minecraft");


	/**
	 * Returns null when no plugin named WorldGuard is loaded or when the plugin under that name is
	 * of another type.
	 */
	public WorldGuardPlugin getWorldGuard() {
		Plugin plugin = getServer().getPluginManager().getPlugin("WorldGuard");

		// WorldGuard may not be loaded
		if (plugin == null || !(plugin instanceof WorldGuardPlugin)) {
			return null;
		}

		return (WorldGuardPlugin) plugin;
	}
	public void onEnable() {
		getWorldGuard();
		// The check comes before plugin is set and anything is registered, so a failed check
		// leaves no listeners, commands or tasks behind. The return is needed because
		// disablePlugin does not end this method.
		if (!setupEconomy()) {
			log.severe(String.format("[%s] - Disabled due to no Vault dependency found!", getDescription().getName()));
			getServer().getPluginManager().disablePlugin(this);
			return;
		}
		plugin = this;
		getServer().getPluginManager().registerEvents(this, this);
		getServer().getPluginManager().registerEvents(new Plons(this), this);
		getServer().getPluginManager().registerEvents(new YouHaveGotToBeKiddingMe(this), this);
		getServer().getPluginManager().registerEvents(new To(this), this);
		getServer().getPluginManager().registerEvents(new Decompile(this), this);
		// Each command name gets its own executor instance, even where two names share the same
		// executor class.
		getCommand("rank").setExecutor(new Hockey(this));
		getCommand("ranks").setExecutor(new Hockey(this));
		getCommand("job").setExecutor(new Ukulele(this));
		getCommand("baan").setExecutor(new Ukulele(this));
		getCommand("plot").setExecutor(new Dirue());
		
		getCommand("salaris").setExecutor(new Saxofoon(this));
		getCommand("salary").setExecutor(new Saxofoon(this));
		getCommand("atm").setExecutor(new Youtube(this));
		getCommand("minetopia").setExecutor(new Youtube(this));
		// Runs before salaryTime is read below, so a fresh mainConfig.yml still yields the default
		// of 5 instead of 0.
		setDefaults();
		scheduleAdvertisement();

		new Dsjdsduf(this);
		new MaakJeEigenMinetopiaPluginMaar(this);
		new ThisClassHasAReallyFreakingLongName(this);
		new Its_illegal();
		new Sdsau(this);
		// Covers players who are already online when the plugin enables, since they fire no join
		// event.
		for(Player p : Bukkit.getOnlinePlayers()) {
			Dsjdsduf.scoreboard(p);
		}
		// Read once, so a changed salaryTime only changes the interval after the next enable. At
		// 20 ticks per second the default 5 gives 5*20*60 = 6000 ticks for both delay and period.
		int salarytime = config.getInt("salaryTime");
		// pays every online player the salary of their job, every salaryTime minutes
		Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {

			@Override
			public void run() {
				for(Player p : Bukkit.getOnlinePlayers()) {
					// The job name is turned into the key "<job>.salaris" in banen.yml. A job
					// without that key reads as 0, while the default job Werkeloos pays 100.
					depositMoney(p, baan.getInt(ThisClassHasAReallyFreakingLongName.getJob(p)+".salaris"));
					Dsjdsduf.scoreboard(p);
					p.sendMessage(ChatColor.GREEN+"Je hebt $"+baan.getInt(ThisClassHasAReallyFreakingLongName.getJob(p)+".salaris")+" salaris gekregen.");
				}
				

			}
		}, salarytime*20*60L, salarytime*20*60L);
		// Starts at once and repeats every 1200 ticks, one minute. It only refreshes players in
		// the configured world, or everyone when world is "all_worlds".
		Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {

			@Override
			public void run() {
				for(Player p : Bukkit.getOnlinePlayers()) {
					if(config.getString("world").equalsIgnoreCase("all_worlds") || p.getWorld().getName().equals(config.getString("world"))) {
						Dsjdsduf.scoreboard(p);
					}
					
				}
				

			}
		}, 0, 20*60);
	}
	/**
	 * Truncates the Vault balance through doubleToInt, so 99.99 reads as 99. It falls back to 1
	 * when no economy is set.
	 */
	public static int getMoney(Player p) {
		if (econ != null) {
			return doubleToInt(econ.getBalance(p));
		}
		return 1;
	}
	/**
	 * Calls econ directly, so it relies on setupEconomy having succeeded. The int amount is
	 * widened to double for Vault.
	 */
	public static void depositMoney(Player p, int amount) {
		econ.depositPlayer(p, amount);
	}
	public static void removeMoney(Player p, int amount) {
		econ.withdrawPlayer(p, amount);
	}
	/**
	 * intValue drops the fraction toward zero: 2.7 gives 2 and -2.7 gives -2.
	 */
	public static int doubleToInt(Double d) {
		return d.intValue();
	}
	public void scheduleAdvertisement() {
		// Fires right away at tick 0 and then every 20*60*10 = 12000 ticks, ten minutes.
		Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {

			@Override
			public void run() {
				for(Player p : Bukkit.getOnlinePlayers()) {
					
					p.sendMessage(ChatColor.AQUA + "This plugin uses the " + ChatColor.GOLD + "MinetopiaATM " + ChatColor.AQUA + "plugin.\nDownload here FREE: " + ChatColor.GOLD + "http://downloads.example/plugin");
				}
			}

		}, 0, 20*60*10);
	}
	/**
	 * Filled only by setupEconomy.
	 */
	public static Economy econ = null;
	/**
	 * Fails when no plugin named Vault is loaded or no Economy provider is registered with the
	 * services manager.
	 */
	private boolean setupEconomy() {
		if (getServer().getPluginManager().getPlugin("Vault") == null) {
			return false;
		}
		RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
		if (rsp == null) {
			return false;
		}
		econ = rsp.getProvider();
		return econ != null;
	}
	public void setDefaults() {
		// set, unlike addDefault, overwrites this key on every enable.
		scoreboard.set("uitleg","Gebruik <fitheid>, <wereld>, <world>, <money>, <geld>, <spelernaam>, <naam>, <speler>, <online>, <time>, <tijd> <rank>, <baan> en <level>");
		// The stored list, or an empty one, is read and the default lines appended. The result
		// only serves as a default, so a file that already holds Stringlist keeps its own value,
		// while an empty file ends up with these 15 lines.
		List<String> scoreboardLines = scoreboard.getStringList("Stringlist");
		scoreboardLines.add("&6&lMinetopia");
		scoreboardLines.add("&3&lTijd:  ");
		scoreboardLines.add(" <time>");
		scoreboardLines.add(" ");
		scoreboardLines.add("&3&lOnline spelers:  ");
		scoreboardLines.add(" <online>/100");
		scoreboardLines.add("");
		scoreboardLines.add("&3&lGeld:  ");
		scoreboardLines.add(" $<money>");
		scoreboardLines.add("  ");
		scoreboardLines.add("&3&lbaan:  ");
		scoreboardLines.add(" <baan>");
		scoreboardLines.add("   ");
		scoreboardLines.add("&3&lLevel:  ");
		scoreboardLines.add(" level <level>");
		scoreboard.addDefault("Stringlist", scoreboardLines);
		// Same pattern: with no Ranks list stored, the default becomes ["Default"], matched by the
		// format key for rank Default below.
		List<String> rankList = ranks.getStringList("Ranks");
		rankList.add("Default");
		ranks.addDefault("Ranks",rankList);
		ranks.addDefault("rank.Default.format", "&3[%level%] &8[&7Default&8] %baan% &f%speler%:&7");
		List<String> jobList = ranks.getStringList("Jobs");
		jobList.add("Werkeloos");
		baan.addDefault("Jobs",jobList);
		baan.addDefault("Werkeloos.chat", "&8[&7Werkeloos&8]");
		baan.addDefault("Werkeloos.salaris", 100);
		// Worth and name entries are keyed by the same item names, pairing each value with its
		// display name.
		menu.addDefault("Worth.diamond", 5000);
		menu.addDefault("Worth.emerald", 1000);
		menu.addDefault("Worth.iron", 500);
		menu.addDefault("Worth.goldBlock", 100);
		menu.addDefault("Worth.goldIngot", 10);
		menu.addDefault("Worth.goldNugget", 1);

		menu.addDefault("name.diamond", "&3Diamond Block");
		menu.addDefault("name.emerald", "&2Emerald Block");
		menu.addDefault("name.iron", "&7Iron Block");
		menu.addDefault("name.goldBlock", "&6Gold Block");
		menu.addDefault("name.goldIngot", "&6Gold Ingot");
		menu.addDefault("name.goldNugget", "&6Gold Nugget");

		menu.addDefault("MenuName", "Bank Automaat");

		config.addDefault("salaryTime", 5);
		config.addDefault("block", "DROPPER");
		config.addDefault("world", "all_worlds");


		messages.addDefault("noPerms", "&4Je hebt geen permissie om dit te doen!");
		messages.addDefault("wrongUsage", "&4Fout commandgebruik! &aGebruik: ");
		messages.addDefault("rankExist", "&4Deze rank bestaat al!");
		messages.addDefault("jobExist", "&4Deze baan bestaat al!");
		messages.addDefault("salaryChanged", "&2Het salaris voor deze baan is aangepast!");
		messages.addDefault("salaryTimeChanged", "&aDe tijd van het salaris is veranderd");
		messages.addDefault("rankNotExist", "&4Deze rank bestaat niet! &2 Maak een rank met /rank create <rank>");
		messages.addDefault("jobNotExist", "&4Deze baan bestaat niet! &2 Maak een baan met /baan create <baan>");
		messages.addDefault("rankCreated", "&aDe rank is gemaakt!");
		messages.addDefault("jobCreated", "&aDe baan is gemaakt!");
		messages.addDefault("playerRanked", "&aDe speler is toegevoegd aan de rank");
		messages.addDefault("playerToJob", "&aDe speler heeft nu een baan!");
		messages.addDefault("noJob", "&aDe speler heeft nu geen baan meer!");
		messages.addDefault("help.rank.l1", "&a============&cMinetopiaATM&a============");
		messages.addDefault("help.rank.l2", "&6/rank create <rank> &7- Maak een rank");
		messages.addDefault("help.rank.l3", "&6/rank delete <rank> &7- Verwijder een rank");
		messages.addDefault("help.rank.l4", "&6/rank add <player> <rank> &7- Voeg een speler toe");
		messages.addDefault("help.rank.l5", "&6/rank remove <player> &7- Verwijder iemands rank");
		messages.addDefault("help.rank.l6", "&6/rank info <rank> &7- Zie alle info over een rank");
		messages.addDefault("help.rank.l7", "&a============&cMinetopiaATM&a============");
		messages.addDefault("help.job.l1", "&a============&cMinetopiaATM&a============");
		messages.addDefault("help.job.l2", "&6/job create <job> &7- Maak een baan");
		messages.addDefault("help.job.l3", "&6/job add <player> <job> &7- Voeg een speler toe");
		messages.addDefault("help.job.l4", "&6/job remove <player> &7- Verwijder iemands baan");
		messages.addDefault("help.job.l6", "&a============&cMinetopiaATM&a============");
		messages.addDefault("help.salaris.l1", "&a============&cMinetopiaATM&a============");
		messages.addDefault("help.salaris.l2", "&6/salaris setAmount <baan> <hoeveelheid> &7- Zet het salaris per baan");
		messages.addDefault("help.salaris.l3", "&6/salaris setTime <time in minutes> &7- Zet de salaristijd in minuten");
		messages.addDefault("help.salaris.l4", "&a============&cMinetopiaATM&a============");
		messages.addDefault("help.atm.l1", "&a============&cMinetopiaATM&a============");
		messages.addDefault("help.atm.l2", "&6/atm setWorld <world> &7- Maak de plugin werkend in 1 wereld");
		messages.addDefault("help.atm.l3", "&6/atm setAllWorlds &7- Maak de plugin werkend in alle werelden");
		messages.addDefault("help.atm.l4", "&6/atm setAtm of /atm setBlock &7- Verander de atm");
		messages.addDefault("help.atm.l5", "&6/atm setLevel <speler> <level> &7- Zet iemands level.");
		messages.addDefault("help.atm.l6", "&6/atm setLanguage <english / nederlands> &7- Verander de taal");
		messages.addDefault("help.atm.l7", "&a============&cMinetopiaATM&a============");
		
		messages.addDefault("menu.withdraw", "&2Je hebt %amount% opgenomen!");
		messages.addDefault("menu.deposit", "&2Je hebt %amount% gestort!");
		messages.addDefault("menu.quit", "&4Tot ziens!");

		// With copyDefaults enabled, each save below writes every default whose key is absent from
		// the file and keeps values already there.
		data.options().copyDefaults(true);
		config.options().copyDefaults(true);
		messages.options().copyDefaults(true);
		scoreboard.options().copyDefaults(true);
		baan.options().copyDefaults(true);
		ranks.options().copyDefaults(true);
		menu.options().copyDefaults(true);
		saveMenu();
		saveScoreboard();
		saveData();
		saveConfigf();
		saveScoreboard();
		saveMessages();
		saveBaan();
		saveRank();
	}
	/**
	 * Only the static reference is reset; the repeating tasks are tied to this plugin instance.
	 */
	public void onDisable() {
		plugin = null;
	}
	public static Plugin getPlugin() {
		return plugin;
	}
	/**
	 * These initializers run when the plugin object is constructed, before onEnable. A file that
	 * does not exist yet loads as an empty configuration, which setDefaults then fills and saves.
	 */
	public File Cdata = new File(this.getDataFolder() + "/userdata.yml");
	public FileConfiguration data = YamlConfiguration.loadConfiguration(Cdata);
	public File Cconfig = new File(this.getDataFolder() + "/mainConfig.yml");
	public FileConfiguration config = YamlConfiguration.loadConfiguration(Cconfig);
	public File Cmessages = new File(this.getDataFolder() + "/messages.yml");
	public FileConfiguration messages = YamlConfiguration.loadConfiguration(Cmessages);
	public File Cscoreboard = new File(this.getDataFolder() + "/scoreboard.yml");
	public FileConfiguration scoreboard = YamlConfiguration.loadConfiguration(Cscoreboard);
	public File Cbaan = new File(this.getDataFolder() + "/banen.yml");
	public FileConfiguration baan = YamlConfiguration.loadConfiguration(Cbaan);
	public File Cranks = new File(this.getDataFolder() + "/ranks.yml");
	public FileConfiguration ranks = YamlConfiguration.loadConfiguration(Cranks);
	public File Cmenu = new File(this.getDataFolder() + "/menu.yml");
	public FileConfiguration menu = YamlConfiguration.loadConfiguration(Cmenu);
	/**
	 * Each save helper prints the stack trace on an I/O failure and returns normally. The
	 * in-memory configuration keeps its changes either way.
	 */
	public void saveData(){
		try {
			data.save(Cdata);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public void saveConfigf() {
		try {
			config.save(Cconfig);
		} catch (IOException e) {
			e.printStackTrace();

		}
	}
	public void saveScoreboard() {
		try {
			scoreboard.save(Cscoreboard);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public void saveBaan() {
		try {
			baan.save(Cbaan);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public void saveRank() {
		try {
			ranks.save(Cranks);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public void saveMessages(){
		try {
			messages.save(Cmessages);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public void saveMenu(){
		try{
			menu.save(Cmenu);
		} catch (IOException e){
			e.printStackTrace();
		}
	}
}
