package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.Scoreboard;

/**
 * Stand-in for a Bukkit player. What it is sent, the inventory that opens for it and the scoreboard
 * that it is given are printed by the stand-in server as "[NAME] text".
 */
public class Player implements CommandSender, InventoryHolder {
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private Location location;
	private boolean op;
	private Inventory openInventory;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return location;
	}

	public void teleport(Location to) {
		location = to;
	}

	/** Players start with no permission; an operator has them all. */
	public boolean hasPermission(String permission) {
		return op;
	}

	public void setOp(boolean value) {
		op = value;
	}

	public int getFoodLevel() {
		return 20;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public void sendMessage(String message) {
		Bukkit.getServer().print("[" + name + "] " + message);
	}

	public void openInventory(Inventory opened) {
		openInventory = opened;
		sendMessage("opens " + opened);
	}

	/** The inventory opened last, where the console's clicks go. */
	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void setScoreboard(Scoreboard scoreboard) {
		for (String line : scoreboard.toString().split("\n")) {
			sendMessage(line);
		}
	}
}
