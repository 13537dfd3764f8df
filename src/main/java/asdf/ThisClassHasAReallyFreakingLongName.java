package asdf;

import me.atm.main.Main;

import org.bukkit.entity.Player;

/**
 * Looks up a player's job in userdata.yml and its chat tag in banen.yml.
 */
public class ThisClassHasAReallyFreakingLongName {
	private static Main pl;

	public ThisClassHasAReallyFreakingLongName(Main plugin) {
		pl = plugin;
	}

	public static String getJob(Player p) {
		return pl.data.getString(p.getName() + ".baan");
	}

	/** Uncoloured; the chat format is coloured as a whole. */
	public static String getJobChat(Player p) {
		return pl.baan.getString(getJob(p) + ".chat");
	}
}
