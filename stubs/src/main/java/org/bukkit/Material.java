package org.bukkit;

/**
 * Stand-in for Bukkit's Material: the materials that the plugin and its console use.
 */
public enum Material {
	AIR, CHEST, DIAMOND_BLOCK, DROPPER, EMERALD_BLOCK, GOLD_BLOCK, GOLD_INGOT, GOLD_NUGGET, IRON_BLOCK, STONE
}
