package org.bukkit.event;

/**
 * Stand-in for Bukkit's Listener: a class with EventHandler methods.
 */
public interface Listener {
}
