package org.bukkit.scoreboard;

/**
 * Stand-in for a Bukkit scoreboard holding one objective.
 */
public class Scoreboard {
	private Objective objective;

	public Objective registerNewObjective(String name, String criteria) {
		objective = new Objective();
		return objective;
	}

	/** The objective's slot and title, then its entries from the highest score down. */
	@Override
	public String toString() {
		return objective == null ? "" : objective.toString();
	}
}
