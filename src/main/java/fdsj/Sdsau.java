package fdsj;

import me.atm.main.Main;

/**
 * Keeps the plugin, as its siblings do; nothing else of it is called.
 */
public class Sdsau {
	@SuppressWarnings("unused")
	private static Main pl;

	public Sdsau(Main plugin) {
		pl = plugin;
	}
}
