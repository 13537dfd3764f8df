/*
 * Answers the salary commands: no argument or help prints help.salaris.l1 to l4, and anything else
 * needs atm.salary. setAmount stores a whole-number salary under <job>.salaris once the job is in
 * the Jobs list of pl.baan. setTime stores salaryTime, in minutes, in the main config. Both save
 * at once.
 */
package elmera;

import me.atm.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Handles /salaris and /salary: the salary of each job and how often it is paid.
 */
public class Saxofoon implements CommandExecutor {
	private static Main pl;

	public Saxofoon(Main plugin) {
		pl = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (args.length == 0 || args[0].equalsIgnoreCase("help")) {
			for (int i = 1; i <= 4; i++) {
				sender.sendMessage(Hockey.color(pl.messages.getString("help.salaris.l" + i)));
			}
			return true;
		}
		if (!sender.hasPermission("atm.salary")) {
			sender.sendMessage(Hockey.color(pl.messages.getString("noPerms")));
			return true;
		}
		if (args[0].equalsIgnoreCase("setAmount")) {
			if (args.length != 3) {
				sender.sendMessage(Hockey.color(pl.messages.getString("wrongUsage")) + " /salaris setAmount <baan> <hoeveelheid>");
			} else if (!pl.baan.getStringList("Jobs").contains(args[1])) {
				sender.sendMessage(Hockey.color(pl.messages.getString("jobNotExist")));
			} else {
				// A non-number amount makes Integer.parseInt throw NumberFormatException before
				// anything is set or saved; 250 stores 250.
				pl.baan.set(args[1] + ".salaris", Integer.parseInt(args[2]));
				pl.saveBaan();
				sender.sendMessage(Hockey.color(pl.messages.getString("salaryChanged")));
			}
		} else if (args[0].equalsIgnoreCase("setTime")) {
			// setTime names no job, so it needs exactly one value after the subcommand.
			if (args.length != 2) {
				sender.sendMessage(Hockey.color(pl.messages.getString("wrongUsage")) + " /salaris setTime <time in minutes>");
			} else {
				// Main reads salaryTime once at enable, so the new time is used from the next enable.
				pl.config.set("salaryTime", Integer.parseInt(args[1]));
				pl.saveConfigf();
				sender.sendMessage(Hockey.color(pl.messages.getString("salaryTimeChanged")));
			}
		}
		return true;
	}
}
