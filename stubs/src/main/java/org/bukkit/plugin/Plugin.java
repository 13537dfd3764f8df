package org.bukkit.plugin;

/**
 * Stand-in for Bukkit's Plugin: a plugin that the server has loaded.
 */
public interface Plugin {
}
