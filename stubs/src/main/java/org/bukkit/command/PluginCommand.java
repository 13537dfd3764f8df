package org.bukkit.command;

/**
 * Stand-in for Bukkit's PluginCommand: a command that plugin.yml declares, run by its executor.
 */
public class PluginCommand extends Command {
	private CommandExecutor executor;

	public PluginCommand(String name) {
		super(name);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		if (executor == null) {
			sender.sendMessage("The command /" + label + " is not enabled.");
			return false;
		}
		return executor.onCommand(sender, this, label, args);
	}
}
