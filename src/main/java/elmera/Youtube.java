/*
 * Handles the /atm admin command: the first argument picks an action, each action checks its own
 * permission node, and then it reads or writes stores held by the shared plugin reference. There
 * are three such stores: world and block settings in config, per-player levels in data, and all
 * user-facing text in messages. The setLanguage action rewrites messages wholesale for English or
 * Dutch. Replies are built from messages keys and passed through Hockey.color before they are
 * sent. Every call ends by saving config and returning true.
 */
package elmera;

import me.atm.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Youtube implements CommandExecutor {
	/**
	 * Class Info:
	 * Command executor for the ATM settings.
	 * 
	 * Methods Info:
	 * - public Youtube(Main plugin) -- Getting plugin
	 * - public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) -- setWorld, setAtm/setBlock, setAllWorlds, setLevel, setLanguage and help
	 * 
	 * Fields Info:
	 * - private static Main pl; -- Getting plugin
	 */
	private static Main pl;
	
	/**
	 * The plugin reference is static, so every instance shares it and the last constructor call
	 * wins. At least one instance must be built before onCommand runs, or pl stays null.
	 */
	public Youtube(Main plugin) {
		pl = plugin;
	}
	
	/**
	 * A non-empty args whose first word is not help goes down the settings chain, and everything
	 * else prints help. Subcommand words are compared ignoring case, so "SETWORLD" matches. An
	 * unknown subcommand sends no reply but still reaches the save and return at the end.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		if(args.length > 0 && !args[0].equalsIgnoreCase("help")){
			if (args[0].equalsIgnoreCase("setworld")){
				// Permission is checked before the argument count, so a sender without
				// atm.setworld gets noPerms even when the arguments are also wrong.
				if (sender.hasPermission("atm.setworld")){
					if (args.length == 2){
						// The world name is stored exactly as typed, with no check that such a
						// world exists; e.g. "/atm setWorld world_nether" writes world:
						// world_nether.
						pl.config.set("world", args[1]);
						// Saved here right away, and the save at the end of onCommand writes the
						// same config again.
						pl.saveConfigf();
						sender.sendMessage(ChatColor.GREEN+"World set!");
					} else {
						sender.sendMessage(Hockey.color(pl.messages.getString("wrongUsage")) + " /atm setWorld <world>");
					}
				} else {
					sender.sendMessage(Hockey.color(pl.messages.getString("noPerms")));
				}
				} else if (args[0].equalsIgnoreCase("setAtm") || args[0].equalsIgnoreCase("setBlock")){
					if (sender.hasPermission("atm.setblock")){
						// Only a Player has a hand to read, so console senders get a refusal
						// instead.
						if (sender instanceof Player){
							final Player p = (Player) sender;
							// This stores the name of the held item's material, not the ItemStack,
							// so amount and metadata are ignored.
							pl.config.set("block", p.getInventory().getItemInHand().getType().name());
							// Nothing in this branch saves config; the save at the end of
							// onCommand persists the new block.
							sender.sendMessage(ChatColor.GREEN + "The block " + p.getInventory().getItemInHand().getType() + " is now the new ATM block!");
	
						} else {
							sender.sendMessage(ChatColor.DARK_RED+"You are not a player");
						}
						} else {
							sender.sendMessage(Hockey.color(pl.messages.getString("noPerms")));
						}	
				} else if (args[0].equalsIgnoreCase("setAllWorlds")){
					// Shares the atm.setworld node with setWorld, so one grant covers both
					// actions.
					if (sender.hasPermission("atm.setworld")){
						// The value "all_worlds" replaces any single world name under the same
						// key. Like setAtm, it relies on the final save to reach disk.
						pl.config.set("world", "all_worlds");
						sender.sendMessage(ChatColor.GREEN + "Plugin activated in all worlds");
							
					} else {
						sender.sendMessage(Hockey.color(pl.messages.getString("noPerms")));
					}
					
				} else if (args[0].equalsIgnoreCase("setLevel")){
					if (sender.hasPermission("atm.setlevel")){
						// Exactly three words are needed: setLevel, a player and a level. For
						// example, "/atm setLevel Steve 5" stores 5 under Steve.level.
						if (args.length == 3){
							// The key is the player name exactly as typed, e.g. "Steve.level". A
							// non-numeric level, or one outside int range, writes nothing and
							// shows the usage line. No confirmation is sent.
							try {
								pl.data.set(args[1] + ".level", Integer.parseInt(args[2]));
								// Levels live in the data store, which is saved separately here;
								// the save at the end of onCommand writes only config.
								pl.saveData();
							} catch (NumberFormatException e) {
								sender.sendMessage(Hockey.color(pl.messages.getString("wrongUsage")) + " /atm setLevel <player> <level>");
							}
							
						} else {
							sender.sendMessage(Hockey.color(pl.messages.getString("wrongUsage")) + " /atm setLevel <player> <level>");
						}
						
					} else{
						sender.sendMessage(Hockey.color(pl.messages.getString("noPerms")));
					}
					
				} else if (args[0].equalsIgnoreCase("setLanguage")){
					if (sender.hasPermission("atm.setlanguage")){
					// Exactly two words are needed. A language other than english or nederlands,
					// or any other argument count, changes nothing and sends no reply.
					if (args.length == 2) {
						// Both branches set the same keys, so switching language overwrites them
						// in place. Keys in messages that are not listed here keep their old text.
						if (args[1].equalsIgnoreCase("english")){
							pl.messages.set("noPerms", "&4You don't have permission!");
							pl.messages.set("wrongUsage", "&4Wrong usage! &aUse: ");
							pl.messages.set("rankExist", "&4This rank already exists!");
							pl.messages.set("jobExist", "&4This job already exists!");
							pl.messages.set("salaryChanged", "&2The salary has been modified!");
							pl.messages.set("salaryTimeChanged", "&aThe salaryTime has been changed.");
							pl.messages.set("rankNotExist", "&4This rank does not exist! &2 create a rank with /rank create <rank>");
							pl.messages.set("jobNotExist", "&4This job does not exist! &2 create a job with /job create <job>");
							pl.messages.set("rankCreated", "&aThe rank has been created!");
							pl.messages.set("jobCreated", "&aThe bjob has been created!");
							pl.messages.set("playerRanked", "&aThe player now has a rank.");
							pl.messages.set("playerToJob", "&aThe player now has a job!");
							pl.messages.set("noJob", "&aThe player doesn't have a job anymore!");
							pl.messages.set("help.rank.l1", "&a============&cMinetopiaATM&a============");
							pl.messages.set("help.rank.l2", "&6/rank create <rank> &7- Create a Rank");
							pl.messages.set("help.rank.l3", "&6/rank delete <rank> &7- Delete a Rank");
							pl.messages.set("help.rank.l4", "&6/rank add <player> <rank> &7- Give a rank to a player.");
							pl.messages.set("help.rank.l5", "&6/rank remove <player> &7- Delete a players' rank");
							pl.messages.set("help.rank.l6", "&6/rank info <rank> &7- See the Rank's info");
							pl.messages.set("help.rank.l7", "&a============&cMinetopiaATM&a============");
							pl.messages.set("help.job.l1", "&a============&cMinetopiaATM&a============");
							pl.messages.set("help.job.l2", "&6/job create <job> &7- Create a job");
							pl.messages.set("help.job.l3", "&6/job add <player> <job> &7- Add a player to a ob");
							pl.messages.set("help.job.l4", "&6/job remove <player> &7- Change someone's job");
							pl.messages.set("help.job.l6", "&a============&cMinetopiaATM&a============");
							pl.messages.set("help.salaris.l1", "&a============&cMinetopiaATM&a============");
							pl.messages.set("help.salaris.l2", "&6/salaris setAmount <baan> <hoeveelheid> &7- Change the job's salary");
							pl.messages.set("help.salaris.l3", "&6/salaris setTime <time in minutes> &7- Set the salaryTime in minutes");
							pl.messages.set("help.salaris.l4", "&a============&cMinetopiaATM&a============");
							pl.messages.set("help.atm.l1", "&a============&cMinetopiaATM&a============");
							pl.messages.set("help.atm.l2", "&6/atm setWorld <world> &7- Make the plugin work for 1 world");
							pl.messages.set("help.atm.l3", "&6/atm setAllWorlds &7- Make the plugin work in all worlds");
							pl.messages.set("help.atm.l4", "&6/atm setAtm of /atm setBlock &7- Change the atm block");
							pl.messages.set("help.atm.l5", "&6/atm setLevel <speler> <level> &7- Change a players' level");
							pl.messages.set("help.atm.l6", "&6/atm setLanguage <english / nederlands> &7- Change the language");
							pl.messages.set("help.atm.l7", "&a============&cMinetopiaATM&a============");
							pl.messages.set("menu.withdraw", "&2You have withdrawn %amount%!");
							pl.messages.set("menu.deposit", "&2You have deposit %amount%!");
							pl.messages.set("menu.quit", "&4Bye!");
							// Persists the new texts. Later replies, including noPerms and the
							// help lines, read from messages on each call, so the change shows at
							// once.
							pl.saveMessages();
								
							
						}else if (args[1].equalsIgnoreCase("nederlands")){
							pl.messages.set("noPerms", "&4Je hebt geen permissie om dit te doen!");
							pl.messages.set("wrongUsage", "&4Fout commandgebruik! &aGebruik: ");
							pl.messages.set("rankExist", "&4Deze rank bestaat al!");
							pl.messages.set("jobExist", "&4Deze baan bestaat al!");
							pl.messages.set("salaryChanged", "&2Het salaris voor deze baan is aangepast!");
							pl.messages.set("salaryTimeChanged", "&aDe tijd van het salaris is veranderd");
							pl.messages.set("rankNotExist", "&4Deze rank bestaat niet! &2 Maak een rank met /rank create <rank>");
							pl.messages.set("jobNotExist", "&4Deze baan bestaat niet! &2 Maak een baan met /baan create <baan>");
							pl.messages.set("rankCreated", "&aDe rank is gemaakt!");
							pl.messages.set("jobCreated", "&aDe baan is gemaakt!");
							pl.messages.set("playerRanked", "&aDe speler is toegevoegd aan de rank");
							pl.messages.set("playerToJob", "&aDe speler heeft nu een baan!");
							pl.messages.set("noJob", "&aDe speler heeft nu geen baan meer!");
							pl.messages.set("help.rank.l1", "&a============&cMinetopiaATM&a============");
							pl.messages.set("help.rank.l2", "&6/rank create <rank> &7- Maak een rank");
							pl.messages.set("help.rank.l3", "&6/rank delete <rank> &7- Verwijder een rank");
							pl.messages.set("help.rank.l4", "&6/rank add <player> <rank> &7- Voeg een speler toe");
							pl.messages.set("help.rank.l5", "&6/rank remove <player> &7- Verwijder iemands rank");
							pl.messages.set("help.rank.l6", "&6/rank info <rank> &7- Zie alle info over een rank");
							pl.messages.set("help.rank.l7", "&a============&cMinetopiaATM&a============");
							pl.messages.set("help.job.l1", "&a============&cMinetopiaATM&a============");
							pl.messages.set("help.job.l2", "&6/job create <job> &7- Maak een baan");
							pl.messages.set("help.job.l3", "&6/job add <player> <job> &7- Voeg een speler toe");
							pl.messages.set("help.job.l4", "&6/job remove <player> &7- Verwijder iemands baan");
							pl.messages.set("help.job.l6", "&a============&cMinetopiaATM&a============");
							pl.messages.set("help.salaris.l1", "&a============&cMinetopiaATM&a============");
							pl.messages.set("help.salaris.l2", "&6/salaris setAmount <baan> <hoeveelheid> &7- Zet het salaris per baan");
							pl.messages.set("help.salaris.l3", "&6/salaris setTime <time in minutes> &7- Zet de salaristijd in minuten");
							pl.messages.set("help.salaris.l4", "&a============&cMinetopiaATM&a============");
							pl.messages.set("help.atm.l1", "&a============&cMinetopiaATM&a============");
							pl.messages.set("help.atm.l2", "&6/atm setWorld <world> &7- Maak de plugin werkend in 1 wereld");
							pl.messages.set("help.atm.l3", "&6/atm setAllWorlds &7- Maak de plugin werkend in alle werelden");
							pl.messages.set("help.atm.l4", "&6/atm setAtm of /atm setBlock &7- Verander de atm");
							pl.messages.set("help.atm.l5", "&6/atm setLevel <speler> <level> &7- Zet iemands level.");
							pl.messages.set("help.atm.l6", "&6/atm setLanguage <english / nederlands> &7- Verander de taal");
							pl.messages.set("help.atm.l7", "&a============&cMinetopiaATM&a============");
							pl.messages.set("menu.withdraw", "&2Je hebt %amount% opgenomen!");
							pl.messages.set("menu.deposit", "&2Je hebt %amount% gestort!");
							pl.messages.set("menu.quit", "&4Tot ziens!");
							// Same save as the English branch, for the Dutch texts.
							pl.saveMessages();
								
								
							}
						}
					} else {
						sender.sendMessage(Hockey.color(pl.messages.getString("noPerms")));
					}
				}
			}
			else if(args.length == 0 || args[0].equalsIgnoreCase("help")){
				// The seven help.atm lines are read afresh from messages each time, so they follow
				// the last setLanguage.
				sender.sendMessage(Hockey.color(pl.messages.getString("help.atm.l1")));
				sender.sendMessage(Hockey.color(pl.messages.getString("help.atm.l2")));
				sender.sendMessage(Hockey.color(pl.messages.getString("help.atm.l3")));
				sender.sendMessage(Hockey.color(pl.messages.getString("help.atm.l4")));
				sender.sendMessage(Hockey.color(pl.messages.getString("help.atm.l5")));
				sender.sendMessage(Hockey.color(pl.messages.getString("help.atm.l6")));
				sender.sendMessage(Hockey.color(pl.messages.getString("help.atm.l7")));
			}
			// Runs after every branch, including help, denied permission and wrong usage, so
			// config is written to disk on every /atm call.
			pl.saveConfigf();	
			// Returning true means Bukkit never prints the usage text from the command's
			// registration. All usage replies come from the messages above.
			return true;
	}
}
