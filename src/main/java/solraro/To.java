package solraro;

import elmera.Hockey;

import me.atm.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * The ATM menu. Decompile knows it by its title, menu.yml's MenuName, and passes over items without a
 * display name.
 */
public class To implements Listener {
	private static Main pl;

	public To(Main plugin) {
		pl = plugin;
	}

	/** Slots 37 to 42 deposit one kind each and slot 43 deposits everything. */
	public static void openGUI1(Player p) {
		Inventory inv = Bukkit.createInventory(p, 54, Hockey.color(pl.menu.getString("MenuName")));
		inv.setItem(37, item(Material.DIAMOND_BLOCK, pl.menu.getString("name.diamond")));
		inv.setItem(38, item(Material.EMERALD_BLOCK, pl.menu.getString("name.emerald")));
		inv.setItem(39, item(Material.IRON_BLOCK, pl.menu.getString("name.iron")));
		inv.setItem(40, item(Material.GOLD_BLOCK, pl.menu.getString("name.goldBlock")));
		inv.setItem(41, item(Material.GOLD_INGOT, pl.menu.getString("name.goldIngot")));
		inv.setItem(42, item(Material.GOLD_NUGGET, pl.menu.getString("name.goldNugget")));
		inv.setItem(43, item(Material.CHEST, "&aStort alles"));
		p.openInventory(inv);
	}

	private static ItemStack item(Material material, String name) {
		ItemStack item = new ItemStack(material);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(Hockey.color(name));
		item.setItemMeta(meta);
		return item;
	}
}
