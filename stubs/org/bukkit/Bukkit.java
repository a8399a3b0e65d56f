// Stand-in for the Minecraft server, also its plugin manager and scheduler.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	private static final Bukkit server = new Bukkit();
	private static final List<Player> players = new ArrayList<>();
	private static final List<Runnable> tasks = new ArrayList<>();
	private static long ticks;

	public static Bukkit getServer() {
		return server;
	}

	public static Bukkit getScheduler() {
		return server;
	}

	public Bukkit getPluginManager() {
		return this;
	}

	/**
	 * This returns the mutable list that the test adds players to, while Bukkit's own
	 * online-player collection cannot be modified.
	 */
	public static List<Player> getOnlinePlayers() {
		return players;
	}

	/**
	 * This does nothing here, while Bukkit registers the listener's event handlers.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
	}

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		long[] next = {ticks + delay};
		tasks.add(() -> {
			if (ticks == next[0]) {
				next[0] += period;
				task.run();
			}
		});
		return tasks.size();
	}

	public static void tick() {
		ticks++;
		for (Runnable task : tasks) {
			task.run();
		}
	}

	public static void enable(File pluginsFolder) throws Exception {
		Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.setDataFolder(new File(pluginsFolder, description.get("name")));
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		for (String name : args) {
			players.add(message -> System.out.println("[to " + name + "] " + message));
		}
		enable(new File("plugins"));
		while (true) {
			Thread.sleep(50);
			tick();
		}
	}
}
