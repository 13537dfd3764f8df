package me.atm.main;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/** Runs the plugin in the stand-in server, in a folder of its own, and reads what the console prints. */
public abstract class ServerTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	protected final ByteArrayOutputStream out = new ByteArrayOutputStream();
	protected Server server;

	@Before
	public void enable() throws Exception {
		start(true);
	}

	@After
	public void disable() {
		server.stop();
	}

	/** Stops a running server and starts a new one on the same files, running the lines before the plugin enables. */
	protected void start(boolean vault, String... linesBeforeEnable) throws Exception {
		if (server != null) {
			server.stop();
		}
		server = new Server(folder.getRoot(), new PrintStream(out, true), vault);
		for (String line : linesBeforeEnable) {
			server.run(line);
		}
		server.enable();
	}

	/** Runs console lines and returns what they printed. */
	protected String run(String... lines) {
		out.reset();
		for (String line : lines) {
			server.run(line);
		}
		return out.toString();
	}

	protected YamlConfiguration file(String name) {
		return YamlConfiguration.loadConfiguration(new File(folder.getRoot(), "plugins/ATM/" + name));
	}

	protected int balance(String player) {
		return Main.getMoney(server.getPlayer(player));
	}
}
