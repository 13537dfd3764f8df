/*
 * Static helpers that each count how many whole units of a fixed price fit into the player's
 * balance from Main.getMoney, by subtracting that price in a loop and messaging the running count
 * on every pass.
 */
package solraro;

import me.atm.main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Its_illegal implements Listener {
	
	public static int getDia(Player p) {
		int i = 0;
		int money = Main.getMoney(p);
		// A balance of 12000 passes twice, sends counts 1 and 2 and returns 2. A balance below
		// 5000, negative included, returns 0 with no message.
		while(money >= 5000) {
			i++;
			money = money - 5000;
			p.sendMessage("Diamond blocks: " + i);
		}
		return i;
	}
	
	public static int getEmerald(Player p) {
		int i = 0;
		int money = Main.getMoney(p);
		while(money >= 1000) {
			i++;
			money = money - 1000;
			p.sendMessage("Emerald blocks: " + i);
		}
		return i;
	}
	
	public static int getIron(Player p) {
		int i = 0;
		int money = Main.getMoney(p);
		while(money >= 500) {
			i++;
			money = money - 500;
			p.sendMessage("iron blocks: " + i);
		}
		return i;
	}
	
	public static int getGblock(Player p) {
		int i = 0;
		int money = Main.getMoney(p);
		while(money >= 100) {
			i++;
			money = money - 100;
			p.sendMessage("Gold blocks: " + i);
		}
		return i;
	}
	
	public static int getGold(Player p) {
		int i = 0;
		int money = Main.getMoney(p);
		while(money >= 10) {
			i++;
			money = money - 10;
			p.sendMessage("Gold ingots: " + i);
		}
		return i;
	}
	
	public static int getGnugget(Player p) {
		int i = 0;
		int money = Main.getMoney(p);
		// With a price of 1 the loop runs once per unit of balance, so a balance of 300 sends 300
		// messages.
		while(money >= 1) {
			i++;
			money = money - 1;
			p.sendMessage("Gold nuggets: " + i);
		}
		return i;
	}
	
}
