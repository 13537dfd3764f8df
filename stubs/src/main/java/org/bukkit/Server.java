package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

/**
 * Stand-in for the Minecraft server (not the real one) and the program that a user starts. It loads
 * plugin.yml from the classpath, registers a stand-in Vault (unless started with "no-vault") and
 * WorldGuard, constructs the plugin and enables it, then reads console lines until "stop" or the end of
 * input: join NAME [WORLD], op NAME, NAME: /command, NAME: chat, /command, give NAME MATERIAL [AMOUNT],
 * hold NAME MATERIAL, rightclick NAME MATERIAL, click NAME SLOT [shift], tp NAME X Y Z,
 * region ID WORLD X1 Y1 Z1 X2 Y2 Z2, wait MINUTES. What players and the console are sent is printed
 * without colour codes.
 */
public class Server {
	private final File folder;
	private final PrintStream out;
	private final PluginManager pluginManager = new PluginManager();
	private final ServicesManager servicesManager = new ServicesManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final Map<String, World> worlds = new HashMap<>();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final WorldGuardPlugin worldGuard = new WorldGuardPlugin();
	private final JavaPlugin plugin;
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			print(message);
		}

		public boolean hasPermission(String permission) {
			return true;
		}
	};

	public Server(File folder, PrintStream out, boolean vault) throws ReflectiveOperationException {
		this.folder = folder;
		this.out = out;
		Bukkit.setServer(this);
		if (vault) {
			pluginManager.addPlugin("Vault", new Plugin() {
			});
			servicesManager.register(Economy.class, new Economy());
		}
		pluginManager.addPlugin("WorldGuard", worldGuard);
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
		description.getCommands().keySet().forEach(name -> commands.put(name, new PluginCommand(name)));
		JavaPlugin.loading = description;
		plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		pluginManager.addPlugin(description.getName(), plugin);
	}

	/** Enables the plugin and runs the timers that are due at once. */
	public void enable() {
		pluginManager.enablePlugin(plugin);
		print("[" + plugin.getDescription().getName() + "] " + (pluginManager.isPluginEnabled(plugin) ? "enabled" : "disabled"));
		scheduler.advance(0);
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."), System.out, !Arrays.asList(args).contains("no-vault"));
		server.enable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			try {
				server.run(line);
			} catch (RuntimeException e) {
				server.print("Could not run \"" + line + "\": " + e);
			}
		}
		server.stop();
	}

	/** Runs one console line. */
	public void run(String line) {
		String[] word = line.trim().split("\\s+");
		int colon = line.indexOf(": ");
		if (line.startsWith("/")) {
			dispatchCommand(console, line.substring(1));
		} else if (colon > 0 && !line.substring(0, colon).contains(" ")) {
			Player player = getPlayer(line.substring(0, colon));
			String text = line.substring(colon + 2);
			if (text.startsWith("/")) {
				dispatchCommand(player, text.substring(1));
			} else {
				AsyncPlayerChatEvent chat = pluginManager.callEvent(new AsyncPlayerChatEvent(player, text));
				print(String.format(chat.getFormat(), player.getName(), text));
			}
		} else if (word[0].equals("join")) {
			Player player = new Player(word[1], new Location(getWorld(word.length > 2 ? word[2] : "world"), 0, 64, 0));
			players.put(word[1], player);
			pluginManager.callEvent(new PlayerJoinEvent(player));
		} else if (word[0].equals("op")) {
			getPlayer(word[1]).setOp(true);
		} else if (word[0].equals("give")) {
			int amount = word.length > 3 ? Integer.parseInt(word[3]) : 1;
			getPlayer(word[1]).getInventory().addItem(new ItemStack(Material.valueOf(word[2]), amount));
		} else if (word[0].equals("hold")) {
			getPlayer(word[1]).getInventory().setItemInHand(new ItemStack(Material.valueOf(word[2])));
		} else if (word[0].equals("rightclick")) {
			Block block = new Block(Material.valueOf(word[2]));
			pluginManager.callEvent(new PlayerInteractEvent(getPlayer(word[1]), Action.RIGHT_CLICK_BLOCK, block));
		} else if (word[0].equals("click")) {
			Player player = getPlayer(word[1]);
			if (player.getOpenInventory() == null) {
				throw new IllegalArgumentException("no inventory is open for " + word[1]);
			}
			boolean shift = word.length > 3 && word[3].equals("shift");
			pluginManager.callEvent(new InventoryClickEvent(player, player.getOpenInventory(), Integer.parseInt(word[2]), shift));
		} else if (word[0].equals("tp")) {
			Player player = getPlayer(word[1]);
			player.teleport(new Location(player.getWorld(), Double.parseDouble(word[2]), Double.parseDouble(word[3]), Double.parseDouble(word[4])));
		} else if (word[0].equals("region")) {
			int[] box = Arrays.stream(word, 3, 9).mapToInt(Integer::parseInt).toArray();
			ProtectedRegion region = new ProtectedRegion(word[1], Arrays.copyOfRange(box, 0, 3), Arrays.copyOfRange(box, 3, 6));
			worldGuard.getRegionManager(getWorld(word[2])).addRegion(region);
		} else if (word[0].equals("wait")) {
			scheduler.advance(Long.parseLong(word[1]) * 1200);
		} else {
			throw new IllegalArgumentException("unknown line");
		}
	}

	/** Disables the plugin, as the server does when it stops. */
	public void stop() {
		pluginManager.disablePlugin(plugin);
	}

	public void print(String text) {
		out.println(ChatColor.stripColor(text));
	}

	/** Unlike Bukkit's, it throws for a name that is not online, so that a console line names the fault. */
	public Player getPlayer(String name) {
		Player player = players.get(name);
		if (player == null) {
			throw new IllegalArgumentException("no player " + name);
		}
		return player;
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] word = commandLine.trim().split("\\s+");
		PluginCommand command = commands.get(word[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command /" + word[0]);
			return false;
		}
		return command.execute(sender, word[0], Arrays.copyOfRange(word, 1, word.length));
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ServicesManager getServicesManager() {
		return servicesManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	/** Every world name is a world of the stand-in server. */
	public World getWorld(String name) {
		return worlds.computeIfAbsent(name, World::new);
	}

	public File getWorldContainer() {
		return folder;
	}
}
