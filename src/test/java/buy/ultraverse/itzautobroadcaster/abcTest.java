/*
 * Checks, through the stub server, that the plugin named in plugin.yml keeps a hand-edited Prefix
 * while saving its default messages to config.yml. It then checks that nothing is sent for 599
 * ticks and that tick 600 sends one identical line to both fake players.
 */
package buy.ultraverse.itzautobroadcaster;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.junit.Test;

public class abcTest {

	@Test
	public void broadcastsEditedConfig() throws Exception {
		List<String> ann = new ArrayList<>(), bob = new ArrayList<>();
		Bukkit.getOnlinePlayers().add(ann::add);
		Bukkit.getOnlinePlayers().add(bob::add);
		Path config = Path.of("target/plugins/abc/config.yml");
		Files.createDirectories(config.getParent());
		Files.writeString(config, "Prefix: '&cNews '\n");
		Bukkit.enable(new File("target/plugins"));
		String saved = Files.readString(config);
		assertTrue(saved.contains("Prefix: '&cNews '") && saved.contains("'20': Message 20"));
		for (int tick = 1; tick < 600; tick++) {
			Bukkit.tick();
		}
		assertTrue(ann.isEmpty() && bob.isEmpty());
		Bukkit.tick();
		assertEquals(1, ann.size());
		assertEquals(ann, bob);
		// The '&c' in the written Prefix must arrive as the colour code §c, followed by one of
		// Message 1 through Message 20.
		assertTrue(ann.get(0).matches("\u00a7cNews Message ([1-9]|1[0-9]|20)"));
	}
}
