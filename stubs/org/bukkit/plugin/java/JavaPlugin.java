// Stand-in for the Bukkit API: a plug-in, which serves as its own config too.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	public File dataFolder; // set by the server that loads it
	Map<String, Object> config;

	public void onEnable() {
	}

	public Bukkit getServer() {
		return Bukkit.getServer();
	}

	public Command getCommand(String name) {
		return getServer().commands.get(name);
	}

	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		dataFolder.mkdirs();
		try {
			if (!file.exists()) {
				Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void reloadConfig() {
		try {
			config = new Yaml().load(new FileReader(new File(dataFolder, "config.yml")));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public JavaPlugin getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return this;
	}

	/**
	 * Reads only top-level keys, unlike Bukkit's configuration, which follows dotted paths and
	 * falls back to the bundled defaults.
	 */
	public String getString(String path) {
		return Objects.toString(config.get(path), null);
	}
}
