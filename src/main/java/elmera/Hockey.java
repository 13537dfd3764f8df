/*
 * Answers the rank command. A call with no argument or with help prints help lines to anyone, and
 * every other call needs atm.rank. Its first argument then picks create, delete, add, remove or
 * info, and an unknown one does nothing. Rank names live in the Ranks list of pl.ranks, each
 * rank's chat format sits under rank.<name>.format, and a player's rank is written to pl.data as
 * <player>.rank. Each change is saved at once. The static color helper is also what the sibling
 * handlers call to turn & codes into colours.
 */
package elmera;

import java.util.List;

import me.atm.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Handles /rank and /ranks: creating, deleting and giving ranks, whose chat formats live in ranks.yml.
 * Also turns the '&' colour codes of every text of the plugin into colours.
 */
public class Hockey implements CommandExecutor {
	/**
	 * Static, so whichever instance was built last sets it; onCommand reads it, so the constructor
	 * must run before the first command.
	 */
	private static Main pl;

	public Hockey(Main plugin) {
		pl = plugin;
	}

	public static String color(String text) {
		return ChatColor.translateAlternateColorCodes('&', text);
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (args.length == 0 || args[0].equalsIgnoreCase("help")) {
			// Prints help.rank.l1 to help.rank.l7, seven lines in all.
			for (int i = 1; i <= 7; i++) {
				sender.sendMessage(color(pl.messages.getString("help.rank.l" + i)));
			}
			return true;
		}
		if (!sender.hasPermission("atm.rank")) {
			sender.sendMessage(color(pl.messages.getString("noPerms")));
			return true;
		}
		List<String> ranks = pl.ranks.getStringList("Ranks");
		if (args[0].equalsIgnoreCase("create")) {
			if (args.length != 2) {
				sender.sendMessage(color(pl.messages.getString("wrongUsage")) + " /rank create <rank>");
			} else if (ranks.contains(args[1])) {
				sender.sendMessage(color(pl.messages.getString("rankExist")));
			} else {
				ranks.add(args[1]);
				pl.ranks.set("Ranks", ranks);
				// the new rank looks like Default, with its own name in Default's place
				pl.ranks.set("rank." + args[1] + ".format", pl.ranks.getString("rank.Default.format").replace("Default", args[1]));
				pl.saveRank();
				sender.sendMessage(color(pl.messages.getString("rankCreated")));
			}
		} else if (args[0].equalsIgnoreCase("delete")) {
			if (args.length != 2) {
				sender.sendMessage(color(pl.messages.getString("wrongUsage")) + " /rank delete <rank>");
			} else if (!ranks.contains(args[1])) {
				sender.sendMessage(color(pl.messages.getString("rankNotExist")));
			} else {
				ranks.remove(args[1]);
				pl.ranks.set("Ranks", ranks);
				// Setting null removes the whole rank.<name> section, format included.
				pl.ranks.set("rank." + args[1], null);
				pl.saveRank();
				sender.sendMessage(ChatColor.GREEN + "Rank deleted!");
			}
		} else if (args[0].equalsIgnoreCase("add")) {
			if (args.length != 3) {
				sender.sendMessage(color(pl.messages.getString("wrongUsage")) + " /rank add <player> <rank>");
			} else if (!ranks.contains(args[2])) {
				sender.sendMessage(color(pl.messages.getString("rankNotExist")));
			} else {
				pl.data.set(args[1] + ".rank", args[2]);
				pl.saveData();
				sender.sendMessage(color(pl.messages.getString("playerRanked")));
			}
		} else if (args[0].equalsIgnoreCase("remove")) {
			if (args.length != 2) {
				sender.sendMessage(color(pl.messages.getString("wrongUsage")) + " /rank remove <player>");
			} else {
				// Resets the rank to Default rather than clearing the key, so readers such as the
				// sidebar's <rank> placeholder still get a value.
				pl.data.set(args[1] + ".rank", "Default");
				pl.saveData();
				sender.sendMessage(ChatColor.GREEN + "Rank removed!");
			}
		} else if (args[0].equalsIgnoreCase("info")) {
			if (args.length != 2) {
				sender.sendMessage(color(pl.messages.getString("wrongUsage")) + " /rank info <rank>");
			} else if (!ranks.contains(args[1])) {
				sender.sendMessage(color(pl.messages.getString("rankNotExist")));
			} else {
				sender.sendMessage(color("&6Rank: &7" + args[1]));
				sender.sendMessage(color("&6Format: " + pl.ranks.getString("rank." + args[1] + ".format")));
			}
		}
		return true;
	}
}
