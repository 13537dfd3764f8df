package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Stand-in for Bukkit's ItemStack: a material, an amount and an optional meta with a display name.
 */
public class ItemStack {
	private final Material type;
	private int amount;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	/** A new meta when none is set; it counts once setItemMeta stores it. */
	public ItemMeta getItemMeta() {
		return meta != null ? meta : new ItemMeta();
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}

	private String displayName() {
		return meta == null ? null : meta.getDisplayName();
	}

	/** The same material and name, whatever the amount. */
	public boolean isSimilar(ItemStack stack) {
		return stack != null && stack.type == type && Objects.equals(stack.displayName(), displayName());
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ItemStack stack && isSimilar(stack) && stack.amount == amount;
	}

	@Override
	public int hashCode() {
		return Objects.hash(type, amount, displayName());
	}

	@Override
	public String toString() {
		return amount + "x" + type + (meta == null ? "" : "(" + meta.getDisplayName() + ")");
	}
}
