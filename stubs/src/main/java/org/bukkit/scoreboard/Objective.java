package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Bukkit's Objective: a title shown in a slot, and a score per entry.
 */
public class Objective {
	final Map<String, Integer> scores = new HashMap<>();
	private DisplaySlot slot;
	/**
	 * Empty until set; Bukkit starts it at the objective's name.
	 */
	private String displayName = "";

	public void setDisplaySlot(DisplaySlot slot) {
		this.slot = slot;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public Score getScore(String entry) {
		return new Score(this, entry);
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(slot + ": " + displayName);
		scores.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
				.forEach(score -> text.append("\n| ").append(score.getKey()));
		return text.toString();
	}
}
