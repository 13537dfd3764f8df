package org.bukkit.inventory;

/**
 * Stand-in for Bukkit's InventoryHolder: what an inventory may belong to.
 */
public interface InventoryHolder {
}
