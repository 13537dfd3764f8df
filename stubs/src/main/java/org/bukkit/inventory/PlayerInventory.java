package org.bukkit.inventory;

import org.bukkit.Material;

/**
 * Stand-in for a player's inventory: 36 slots, the first of them held in hand.
 */
public class PlayerInventory extends Inventory {

	public PlayerInventory() {
		super("inventory", 36);
	}

	/** AIR when the hand is empty, as Bukkit gives. */
	public ItemStack getItemInHand() {
		return getItem(0) == null ? new ItemStack(Material.AIR) : getItem(0);
	}

	public void setItemInHand(ItemStack item) {
		setItem(0, item);
	}
}
