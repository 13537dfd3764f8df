package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * Stand-in for Bukkit's JavaPlugin. Its description, and so its data folder plugins/NAME, are known
 * while the subclass is constructed, as Bukkit's class loader hands them over.
 */
public abstract class JavaPlugin implements Plugin {
	/** Set by the server before it constructs a plugin. */
	public static PluginDescriptionFile loading;
	private final PluginDescriptionFile description = loading;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public File getDataFolder() {
		return new File(getServer().getWorldContainer(), "plugins/" + description.getName());
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public PluginCommand getCommand(String name) {
		return getServer().getPluginCommand(name);
	}
}
