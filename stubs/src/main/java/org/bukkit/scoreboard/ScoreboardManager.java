package org.bukkit.scoreboard;

/**
 * Stand-in for Bukkit's ScoreboardManager: makes new scoreboards.
 */
public class ScoreboardManager {

	public Scoreboard getNewScoreboard() {
		return new Scoreboard();
	}
}
