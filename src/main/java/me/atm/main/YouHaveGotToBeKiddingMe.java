/*
 * On join, gives each player default rank, job and level entries in userdata.yml, saves the file
 * and refreshes their scoreboard. It also turns a right-click on the configured block type, inside
 * the configured world, into opening To's GUI.
 */
package me.atm.main;

import solraro.To;

import nope.Dsjdsduf;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class YouHaveGotToBeKiddingMe implements Listener {
	private static Main pl;
	public YouHaveGotToBeKiddingMe(Main plugin) {
		pl = plugin;
	}
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		String pn = p.getName();
		// addDefault plus the copyDefaults set in setDefaults means saveData writes these only for
		// keys the player lacks, so returning players keep their stored values.
		pl.data.addDefault(pn+".rank", "Default");
		pl.data.addDefault(pn+".baan", "Werkeloos");
		pl.data.addDefault(pn+".level", 1);
		pl.saveData();
		Dsjdsduf.scoreboard(p);
		
	}
	@EventHandler
	public void interact(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			if(p.getWorld().getName().equals(pl.config.getString("world")) || pl.config.getString("world").equals("all_worlds")) {
				// Compares the Material name with the "block" setting, so the setting must match
				// the enum name exactly, such as the default DROPPER.
				if(e.getClickedBlock().getType().name().equals(pl.config.getString("block"))) {
					// Cancelling stops the block's normal right-click action, so only the GUI
					// opens.
					e.setCancelled(true);
					To.openGUI1(p);
				}
			}
		}
	}

}
