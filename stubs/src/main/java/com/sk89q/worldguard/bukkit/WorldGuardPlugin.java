package com.sk89q.worldguard.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.World;
import org.bukkit.plugin.java.JavaPlugin;

import com.sk89q.worldguard.protection.managers.RegionManager;

/**
 * Stand-in for the WorldGuard plugin: a region manager per world.
 */
public class WorldGuardPlugin extends JavaPlugin {
	private final Map<String, RegionManager> managers = new HashMap<>();

	/**
	 * This is never null here, unlike WorldGuard, which gives null where regions are disabled.
	 */
	public RegionManager getRegionManager(World world) {
		return managers.computeIfAbsent(world.getName(), name -> new RegionManager());
	}
}
