package nope;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import asdf.ThisClassHasAReallyFreakingLongName;

import elmera.Hockey;

import fdskee.MaakJeEigenMinetopiaPluginMaar;

import me.atm.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

/**
 * The sidebar scoreboard, built from scoreboard.yml's Stringlist: its first line is the title, the
 * others are shown from top to bottom. Each line is one entry, so equal lines would show once.
 */
public class Dsjdsduf {
	private static Main pl;

	public Dsjdsduf(Main plugin) {
		pl = plugin;
	}

	public static void scoreboard(Player p) {
		List<String> lines = pl.scoreboard.getStringList("Stringlist");
		String money = Main.getMoney(p) + "";
		String time = new SimpleDateFormat("HH:mm").format(new Date());
		Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
		Objective objective = board.registerNewObjective("atm", "dummy");
		objective.setDisplaySlot(DisplaySlot.SIDEBAR);
		objective.setDisplayName(fill(lines.get(0), p, money, time));
		for (int i = 1; i < lines.size(); i++) {
			objective.getScore(fill(lines.get(i), p, money, time)).setScore(lines.size() - i);
		}
		p.setScoreboard(board);
	}

	/** Fills in the placeholders that scoreboard.yml's uitleg names. */
	private static String fill(String line, Player p, String money, String time) {
		return Hockey.color(line).replace("<money>", money).replace("<geld>", money)
				.replace("<spelernaam>", p.getName()).replace("<naam>", p.getName()).replace("<speler>", p.getName())
				.replace("<wereld>", p.getWorld().getName()).replace("<world>", p.getWorld().getName())
				.replace("<online>", Bukkit.getOnlinePlayers().size() + "")
				.replace("<time>", time).replace("<tijd>", time)
				.replace("<rank>", pl.data.getString(p.getName() + ".rank"))
				.replace("<baan>", ThisClassHasAReallyFreakingLongName.getJob(p))
				.replace("<level>", MaakJeEigenMinetopiaPluginMaar.getLevel(p) + "")
				.replace("<fitheid>", p.getFoodLevel() + "");
	}
}
