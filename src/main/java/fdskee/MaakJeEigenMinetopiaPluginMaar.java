package fdskee;

import me.atm.main.Main;

import org.bukkit.entity.Player;

/**
 * Looks up a player's level in userdata.yml.
 */
public class MaakJeEigenMinetopiaPluginMaar {
	private static Main pl;

	public MaakJeEigenMinetopiaPluginMaar(Main plugin) {
		pl = plugin;
	}

	public static int getLevel(Player p) {
		return pl.data.getInt(p.getName() + ".level");
	}
}
