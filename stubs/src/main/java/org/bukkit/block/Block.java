package org.bukkit.block;

import org.bukkit.Material;

/**
 * Stand-in for a Bukkit block: only its material.
 */
public class Block {
	private final Material type;

	public Block(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}
}
