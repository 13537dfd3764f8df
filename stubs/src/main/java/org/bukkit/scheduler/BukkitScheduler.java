package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

/**
 * Stand-in for Bukkit's scheduler on a clock of 20 ticks a second that only the server advances.
 */
public class BukkitScheduler {
	private final List<Runnable> tasks = new ArrayList<>();
	private final List<long[]> times = new ArrayList<>();
	private long now;

	/** The task first runs delay ticks from now, then every period ticks; a period under 1 runs it once. */
	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		tasks.add(task);
		times.add(new long[] {now + delay, period});
		return tasks.size();
	}

	/** Runs, in time order, every task that falls due until the clock reaches now + ticks. */
	public void advance(long ticks) {
		long end = now + ticks;
		while (true) {
			int next = -1;
			for (int i = 0; i < tasks.size(); i++) {
				if (times.get(i)[0] <= end && (next < 0 || times.get(i)[0] < times.get(next)[0])) {
					next = i;
				}
			}
			if (next < 0) {
				break;
			}
			long[] time = times.get(next);
			now = time[0];
			time[0] = time[1] > 0 ? now + time[1] : Long.MAX_VALUE;
			tasks.get(next).run();
		}
		now = end;
	}
}
