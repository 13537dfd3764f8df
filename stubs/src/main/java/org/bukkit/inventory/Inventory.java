package org.bukkit.inventory;

/**
 * Stand-in for a Bukkit inventory: a title and numbered slots.
 */
public class Inventory {
	private final String name;
	private final ItemStack[] items;

	public Inventory(String name, int size) {
		this.name = name;
		this.items = new ItemStack[size];
	}

	public String getName() {
		return name;
	}

	/** A copy of the slots, as Bukkit gives; the stacks themselves are shared. */
	public ItemStack[] getContents() {
		return items.clone();
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	/** Puts the stack in the first empty slot. */
	public void addItem(ItemStack item) {
		for (int i = 0; i < items.length; i++) {
			if (items[i] == null) {
				items[i] = item;
				return;
			}
		}
	}

	/** Takes every stack equal to the given one. */
	public void remove(ItemStack item) {
		for (int i = 0; i < items.length; i++) {
			if (item.equals(items[i])) {
				items[i] = null;
			}
		}
	}

	/** Takes the stack's amount from the first stacks of the same material and name. */
	public void removeItem(ItemStack item) {
		int left = item.getAmount();
		for (int i = 0; i < items.length && left > 0; i++) {
			if (items[i] != null && items[i].isSimilar(item)) {
				int taken = Math.min(left, items[i].getAmount());
				left -= taken;
				items[i].setAmount(items[i].getAmount() - taken);
				if (items[i].getAmount() == 0) {
					items[i] = null;
				}
			}
		}
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(name + ":");
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				text.append(" ").append(i).append("=").append(items[i]);
			}
		}
		return text.toString();
	}
}
