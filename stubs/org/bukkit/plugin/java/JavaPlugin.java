// Stand-in for Bukkit's plugin base, also its own configuration.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private final Map<String, Object> values = new LinkedHashMap<>();
	private File config;
	private boolean copyDefaults;

	public abstract void onEnable();

	public void setDataFolder(File dataFolder) throws IOException {
		config = new File(dataFolder, "config.yml");
		read(new Yaml().load(getClass().getResourceAsStream("/config.yml")), defaults);
		if (config.exists()) {
			read(new Yaml().load(Files.readString(config.toPath())), values);
		}
	}

	private static void read(Map<?, ?> yaml, Map<String, Object> into) {
		if (yaml != null) {
			yaml.forEach((key, value) -> into.put(String.valueOf(key), value));
		}
	}

	public JavaPlugin getConfig() {
		return this;
	}

	public JavaPlugin options() {
		return this;
	}

	public void copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
	}

	/**
	 * This reads only top-level keys, while Bukkit's getString also follows dotted paths into
	 * nested sections.
	 */
	public String getString(String path) {
		Object value = values.getOrDefault(path, defaults.get(path));
		return value == null ? null : String.valueOf(value);
	}

	public void saveConfig() {
		if (copyDefaults) {
			defaults.forEach(values::putIfAbsent);
		}
		config.getParentFile().mkdirs();
		try {
			Files.writeString(config.toPath(), new Yaml().dumpAsMap(values));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
