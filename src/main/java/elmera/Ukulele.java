/*
 * Answers the job commands: no argument or help prints help lines to anyone, and anything else
 * needs atm.job. create adds a job to the Jobs list of pl.baan with a default chat tag, add writes
 * an existing job to <player>.baan in pl.data, and remove sets it back to Werkeloos. Each change
 * is saved at once.
 */
package elmera;

import java.util.List;

import me.atm.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Handles /job and /baan: creating jobs in banen.yml and giving them to players.
 */
public class Ukulele implements CommandExecutor {
	private static Main pl;

	public Ukulele(Main plugin) {
		pl = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (args.length == 0 || args[0].equalsIgnoreCase("help")) {
			// messages.yml has no help.job.l5
			for (String line : new String[] {"l1", "l2", "l3", "l4", "l6"}) {
				sender.sendMessage(Hockey.color(pl.messages.getString("help.job." + line)));
			}
			return true;
		}
		if (!sender.hasPermission("atm.job")) {
			sender.sendMessage(Hockey.color(pl.messages.getString("noPerms")));
			return true;
		}
		// Read once per call; create writes the edited list back with set before saving.
		List<String> jobs = pl.baan.getStringList("Jobs");
		if (args[0].equalsIgnoreCase("create")) {
			if (args.length != 2) {
				sender.sendMessage(Hockey.color(pl.messages.getString("wrongUsage")) + " /job create <job>");
			} else if (jobs.contains(args[1])) {
				sender.sendMessage(Hockey.color(pl.messages.getString("jobExist")));
			} else {
				// The salary stays unset, which reads as 0, until /salaris setAmount.
				jobs.add(args[1]);
				pl.baan.set("Jobs", jobs);
				// For job Politie the tag is &8[&7Politie&8], the text getJobChat later reads for
				// chat.
				pl.baan.set(args[1] + ".chat", "&8[&7" + args[1] + "&8]");
				pl.saveBaan();
				sender.sendMessage(Hockey.color(pl.messages.getString("jobCreated")));
			}
		} else if (args[0].equalsIgnoreCase("add")) {
			if (args.length != 3) {
				sender.sendMessage(Hockey.color(pl.messages.getString("wrongUsage")) + " /job add <player> <job>");
			} else if (!jobs.contains(args[2])) {
				sender.sendMessage(Hockey.color(pl.messages.getString("jobNotExist")));
			} else {
				// Only the job is checked; any player name, online or not, gets an entry.
				pl.data.set(args[1] + ".baan", args[2]);
				pl.saveData();
				sender.sendMessage(Hockey.color(pl.messages.getString("playerToJob")));
			}
		} else if (args[0].equalsIgnoreCase("remove")) {
			if (args.length != 2) {
				sender.sendMessage(Hockey.color(pl.messages.getString("wrongUsage")) + " /job remove <player>");
			} else {
				// Writes Werkeloos instead of removing the key, so getJob still gives a job name.
				pl.data.set(args[1] + ".baan", "Werkeloos");
				pl.saveData();
				sender.sendMessage(Hockey.color(pl.messages.getString("noJob")));
			}
		}
		return true;
	}
}
