/*
 * Turns a configured inventory menu into an ore-for-money exchange. Every click in that menu is
 * cancelled. Slots 37 to 42 each map to one material and its configured worth, and slot 43 runs
 * all six. The two take methods pull the material out of the player's inventory, credit the total
 * through Main.depositMoney and return it so the click handler can report it.
 */
package solraro;

import elmera.Hockey;

import me.atm.main.Main;

import nope.Dsjdsduf;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

@SuppressWarnings("deprecation")
public class Decompile implements Listener {
	
	private static Main pl;

	public Decompile(Main plugin) {
		Decompile.pl = plugin;
	}
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		// Menus are matched by title only: colour codes are stripped and case is ignored before
		// comparing with the MenuName config value.
		if(ChatColor.stripColor(e.getInventory().getName()).equalsIgnoreCase(pl.menu.getString("MenuName"))) {
		
		// Cancelled before the item check, so nothing in this menu can be moved, even by clicks on
		// empty slots or plain items.
		e.setCancelled(true);
		
		// Clicks on empty slots or on items without meta stop here, which also skips the
		// scoreboard call at the end.
		if(e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR || !e.getCurrentItem().hasItemMeta()) return;
		
		// Worths are read from the menu config on every click, so a change to the loaded values
		// applies on the next click.
		int dw = pl.menu.getInt("Worth.diamond");
		int ew = pl.menu.getInt("Worth.emerald");
		int iw = pl.menu.getInt("Worth.iron");
		int gbw = pl.menu.getInt("Worth.goldBlock");
		int gw = pl.menu.getInt("Worth.goldIngot");
		int gnw = pl.menu.getInt("Worth.goldNugget");
		
		int m;
		
		// Slot numbers are indices within the clicked inventory. Slots other than 37 to 43 change
		// nothing but still reach the scoreboard call.
		switch(e.getSlot()) {
		case 37:
			// A shift-click deposits every stack of the material and a plain click deposits one
			// item. Either way the returned amount fills %amount%, e.g. 3 diamond blocks at worth
			// 500 report 1500.
			if(e.isShiftClick()) {
				m = takeMoneyMore(dw, p, new ItemStack(Material.DIAMOND_BLOCK));
				p.sendMessage(Hockey.color(pl.messages.getString("menu.deposit").replaceAll("%amount%", m + "")));
			} else {
				m = takeMoneyOne(dw, p, new ItemStack(Material.DIAMOND_BLOCK));
				p.sendMessage(Hockey.color(pl.messages.getString("menu.deposit").replaceAll("%amount%", m + "")));
			}
			To.openGUI1(p);
			break;
		case 38:
			if(e.isShiftClick()) {
				m = takeMoneyMore(ew, p, new ItemStack(Material.EMERALD_BLOCK));
				p.sendMessage(Hockey.color(pl.messages.getString("menu.deposit").replaceAll("%amount%", m + "")));
			} else {
				m = takeMoneyOne(ew, p, new ItemStack(Material.EMERALD_BLOCK));
				p.sendMessage(Hockey.color(pl.messages.getString("menu.deposit").replaceAll("%amount%", m + "")));
			}
			To.openGUI1(p);
			break;
		case 39:
			if(e.isShiftClick()) {
				m = takeMoneyMore(iw, p, new ItemStack(Material.IRON_BLOCK));
				p.sendMessage(Hockey.color(pl.messages.getString("menu.deposit").replaceAll("%amount%", m + "")));
			} else {
				m = takeMoneyOne(iw, p, new ItemStack(Material.IRON_BLOCK));
				p.sendMessage(Hockey.color(pl.messages.getString("menu.deposit").replaceAll("%amount%", m + "")));
			}
			To.openGUI1(p);
			break;
		case 40:
			if(e.isShiftClick()) {
				m = takeMoneyMore(gbw, p, new ItemStack(Material.GOLD_BLOCK));
				p.sendMessage(Hockey.color(pl.messages.getString("menu.deposit").replaceAll("%amount%", m + "")));
			} else {
				m = takeMoneyOne(gbw, p, new ItemStack(Material.GOLD_BLOCK));
				p.sendMessage(Hockey.color(pl.messages.getString("menu.deposit").replaceAll("%amount%", m + "")));
			}
			To.openGUI1(p);
			break;
		case 41:
			if(e.isShiftClick()) {
				m = takeMoneyMore(gw, p, new ItemStack(Material.GOLD_INGOT));
				p.sendMessage(Hockey.color(pl.messages.getString("menu.deposit").replaceAll("%amount%", m + "")));
			} else {
				m = takeMoneyOne(gw, p, new ItemStack(Material.GOLD_INGOT));
				p.sendMessage(Hockey.color(pl.messages.getString("menu.deposit").replaceAll("%amount%", m + "")));
			}
			To.openGUI1(p);
			break;
		case 42:
			if(e.isShiftClick()) {
				m = takeMoneyMore(gnw, p, new ItemStack(Material.GOLD_NUGGET));
				p.sendMessage(Hockey.color(pl.messages.getString("menu.deposit").replaceAll("%amount%", m + "")));
			} else {
				m = takeMoneyOne(gnw, p, new ItemStack(Material.GOLD_NUGGET));
				p.sendMessage(Hockey.color(pl.messages.getString("menu.deposit").replaceAll("%amount%", m + "")));
			}
			To.openGUI1(p);
			break;
		case 43:
			// deposit everything of every kind
			int dia = takeMoneyMore(dw, p, new ItemStack(Material.DIAMOND_BLOCK));
			int emerald = takeMoneyMore(ew, p, new ItemStack(Material.EMERALD_BLOCK));
			int iron = takeMoneyMore(iw, p, new ItemStack(Material.IRON_BLOCK));
			int gblock = takeMoneyMore(gbw, p, new ItemStack(Material.GOLD_BLOCK));
			int g = takeMoneyMore(gw, p, new ItemStack(Material.GOLD_INGOT));
			int gnugget = takeMoneyMore(gnw, p, new ItemStack(Material.GOLD_NUGGET));
			// Each call above has already deposited its own share, so this sum only feeds the
			// single message, e.g. 2 diamond blocks at 500 plus 5 nuggets at 1 report 1005.
			m = dia + emerald + iron + gblock + g + gnugget;
			p.sendMessage(Hockey.color(pl.messages.getString("menu.deposit").replaceAll("%amount%", m + "")));
			To.openGUI1(p);
			break;
		}
		Dsjdsduf.scoreboard(p);
		}
	}
	
	/**
	 * Removes each stack whose material matches the type of it, ignoring its amount and meta. It
	 * adds amount times cost for each stack and deposits the total once. With no match it deposits
	 * and returns 0.
	 */
	public int takeMoneyMore(int cost, Player p, ItemStack it) {
		int i = 0;
		for(ItemStack item : p.getInventory().getContents()) {
			if(item == null) continue;
			if(item.getType() == it.getType()) {
				p.getInventory().remove(item);
				i = i + (item.getAmount() * cost);
			}
		}
		Main.depositMoney(p, i);
		return i;
	}
	
	/**
	 * Takes a single item from the first matching stack. A lone item is removed, and a larger
	 * stack is shrunk by one; the result is then cost. With no match the loop ends with 0, which
	 * is still passed to depositMoney.
	 */
	public int takeMoneyOne(int cost, Player p, ItemStack it) {
		int i = 0;
		for(ItemStack item : p.getInventory().getContents()) {
			if(item == null) continue;
			if(item.getType() == it.getType()) {
				if(item.getAmount() == 1) {
					p.getInventory().removeItem(item);
					i = cost;
					break;
				} else {
					item.setAmount(item.getAmount() - 1);
					i = cost;
					break;
				}
				
			}
		}
		Main.depositMoney(p, i);
		return i;
	}
}
