package com.sk89q.worldguard.protection.regions;

import org.bukkit.Location;

/**
 * Stand-in for a WorldGuard region: an id and a box between two corners, both inside.
 */
public class ProtectedRegion {
	private final String id;
	private final int[] min, max;

	public ProtectedRegion(String id, int[] corner1, int[] corner2) {
		this.id = id;
		min = new int[3];
		max = new int[3];
		for (int i = 0; i < 3; i++) {
			min[i] = Math.min(corner1[i], corner2[i]);
			max[i] = Math.max(corner1[i], corner2[i]);
		}
	}

	public String getId() {
		return id;
	}

	public boolean contains(Location at) {
		double[] point = {at.getX(), at.getY(), at.getZ()};
		for (int i = 0; i < 3; i++) {
			if (Math.floor(point[i]) < min[i] || Math.floor(point[i]) > max[i]) {
				return false;
			}
		}
		return true;
	}
}
