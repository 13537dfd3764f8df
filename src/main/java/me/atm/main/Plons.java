/*
 * Rewrites the chat format for players in the configured world, or for all players when the world
 * is "all_worlds". The prefix is built from the player's rank format in ranks.yml plus their job
 * and level. The Main reference is static and set by the constructor, so getFormat only works once
 * a Plons has been created.
 */
package me.atm.main;

import asdf.ThisClassHasAReallyFreakingLongName;

import fdskee.MaakJeEigenMinetopiaPluginMaar;

import elmera.Hockey;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Plons implements Listener {
	private static Main pl;
	public Plons(Main plugin) {
		pl = plugin;
	}
	@EventHandler
	public void chatEvent(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		String message = e.getMessage();
		if(p.getWorld().getName().equals(pl.config.getString("world")) || pl.config.getString("world").equals("all_worlds")) {
			// the message becomes part of the format string, so '%' must be escaped
			e.setFormat(getFormat(p) + " " + message.replace("%", "%%"));
		}
		
		
		
	}
	/**
	 * Looks up the rank under "<name>.rank" in userdata.yml and its format under
	 * "rank.<rank>.format". It then fills %baan%, %speler% and %level% before passing the result
	 * through Hockey.color. For example, the default format with level 1 and player Steve gives
	 * "&3[1] &8[&7Default&8] <job chat> &fSteve:&7".
	 */
	public static String getFormat(Player p) {
		String rank = pl.data.getString(p.getName() + ".rank");
		String format = pl.ranks.getString("rank." + rank + ".format");
		
		format = format.replaceAll("%baan%", ThisClassHasAReallyFreakingLongName.getJobChat(p));
		format = format.replaceAll("%speler%", p.getName());
		format = format.replaceAll("%level%", MaakJeEigenMinetopiaPluginMaar.getLevel(p)+"");
		format = Hockey.color(format);
		return format;
	}

}
