package org.bukkit;

import java.util.regex.Pattern;

/**
 * Stand-in for Bukkit's ChatColor: the colours the plugin names, and the colour-code helpers.
 */
public enum ChatColor {
	AQUA('b'), DARK_RED('4'), GOLD('6'), GREEN('a'), RED('c');

	private static final String CODES = "0-9a-fk-orA-FK-OR";
	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}

	/**
	 * Keeps the code letter's case, where Bukkit lowers it: &A becomes §A here, not §a.
	 */
	public static String translateAlternateColorCodes(char altColorChar, String text) {
		return text.replaceAll(Pattern.quote(String.valueOf(altColorChar)) + "([" + CODES + "])", "\u00a7$1");
	}

	public static String stripColor(String text) {
		return text == null ? null : text.replaceAll("\u00a7[" + CODES + "]", "");
	}
}
