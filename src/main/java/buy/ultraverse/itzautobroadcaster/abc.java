/*
 * Loads twenty prefixed, colour-coded lines from the plugin config when the plugin enables, then
 * sends one picked at random to every online player on a fixed repeating schedule. onEnable fills
 * the shared messages list through callMessages before callBroadcast starts the task, and the task
 * only reads that list.
 */
package buy.ultraverse.itzautobroadcaster;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class abc extends JavaPlugin implements Listener{
	
	/**
	 * Shared by every run of the task; each nextInt call draws a fresh index.
	 */
	public Random ran = new Random();
	public List<String> messages = new ArrayList<>();

	public void onEnable() {
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		// copyDefaults merges the bundled default keys into the loaded config, and saveConfig
		// writes the merged result to disk.
		getConfig().options().copyDefaults(true);
		saveConfig();
		// The list must be filled before the task first runs, because nextInt throws when the size
		// is zero.
		this.callMessages();
		this.callBroadcast();
	}

	private static String colorize(final String input) {
		// For example "&aHi" becomes "Hi" with the green colour code in front.
		return ChatColor.translateAlternateColorCodes('&', input);
	}
	public void callMessages() {
		// Each line appends one entry, so a single call adds twenty and a second call would append
		// twenty more. A missing key makes getString return null, which concatenation turns into
		// the text "null".
		messages.add(colorize(getConfig().getString("Prefix") + getConfig().getString("1")));
		messages.add(colorize(getConfig().getString("Prefix") + getConfig().getString("2")));
		messages.add(colorize(getConfig().getString("Prefix") + getConfig().getString("3")));
		messages.add(colorize(getConfig().getString("Prefix") + getConfig().getString("4")));
		messages.add(colorize(getConfig().getString("Prefix") + getConfig().getString("5")));
		messages.add(colorize(getConfig().getString("Prefix") + getConfig().getString("6")));
		messages.add(colorize(getConfig().getString("Prefix") + getConfig().getString("7")));
		messages.add(colorize(getConfig().getString("Prefix") + getConfig().getString("8")));
		messages.add(colorize(getConfig().getString("Prefix") + getConfig().getString("9")));
		messages.add(colorize(getConfig().getString("Prefix") + getConfig().getString("10")));
		messages.add(colorize(getConfig().getString("Prefix") + getConfig().getString("11")));
		messages.add(colorize(getConfig().getString("Prefix") + getConfig().getString("12")));
		messages.add(colorize(getConfig().getString("Prefix") + getConfig().getString("13")));
		messages.add(colorize(getConfig().getString("Prefix") + getConfig().getString("14")));
		messages.add(colorize(getConfig().getString("Prefix") + getConfig().getString("15")));
		messages.add(colorize(getConfig().getString("Prefix") + getConfig().getString("16")));
		messages.add(colorize(getConfig().getString("Prefix") + getConfig().getString("17")));
		messages.add(colorize(getConfig().getString("Prefix") + getConfig().getString("18")));
		messages.add(colorize(getConfig().getString("Prefix") + getConfig().getString("19")));
		messages.add(colorize(getConfig().getString("Prefix") + getConfig().getString("20")));

	}
	/**
	 * The task runs on the main server thread, first after a 600-tick delay and then every 600
	 * ticks, about 30 seconds at 20 ticks per second.
	 */
	public void callBroadcast() {

		// Picks a random message every 600 ticks
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {

			@Override
			public void run() {
                // With twenty entries nextInt returns 0 to 19, each equally likely.
                String msg = messages.get(ran.nextInt(messages.size()));
                	for(Player player : Bukkit.getOnlinePlayers()) {
							player.sendMessage(msg);
                }
                
            }
  
        }, 600L, 600L);
    }
}
