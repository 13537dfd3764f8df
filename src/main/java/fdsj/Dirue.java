/*
 * Answers /plot for players only: it gets WorldGuard from the plugin and lists the id of each
 * region in the player's world whose area holds the player's location.
 */
package fdsj;

import me.atm.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

/**
 * Handles /plot: the plots (WorldGuard regions) where the player stands.
 */
public class Dirue implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.DARK_RED + "You are not a player");
			return true;
		}
		Player p = (Player) sender;
		WorldGuardPlugin worldGuard = ((Main) Main.getPlugin()).getWorldGuard();
		// A null WorldGuard is answered here, before any region lookup.
		if (worldGuard == null) {
			p.sendMessage(ChatColor.DARK_RED + "Plots need WorldGuard");
			return true;
		}
		StringBuilder plots = new StringBuilder();
		for (ProtectedRegion region : worldGuard.getRegionManager(p.getWorld()).getApplicableRegions(p.getLocation())) {
			plots.append(" ").append(region.getId());
		}
		// Each id is prefixed by a space, so one region huis1 prints Plot: huis1; with no region
		// the builder stays empty.
		p.sendMessage(plots.length() == 0 ? ChatColor.RED + "You are not standing on a plot" : ChatColor.GREEN + "Plot:" + plots);
		return true;
	}
}
