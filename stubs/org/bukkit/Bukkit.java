// Stand-in for the Bukkit server, its plugin and services managers: runs the plug-in from console lines.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	static Bukkit server;
	public final Map<String, Command> commands = new HashMap<>(); // those plugin.yml declares
	final Map<String, Player> players = new HashMap<>();
	final Economy economy = new Economy();
	final List<Listener> listeners = new ArrayList<>();
	final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			System.out.println(message);
		}

		public boolean hasPermission(String permission) {
			return true;
		}
	};

	public Bukkit() throws Exception {
		server = this;
		Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
			commands.put((String) name, new Command());
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.dataFolder = new File("plugins", (String) yml.get("name"));
		plugin.onEnable();
	}

	public static Bukkit getServer() {
		return server;
	}

	public Bukkit getPluginManager() {
		return this;
	}

	public Bukkit getServicesManager() {
		return this;
	}

	public void broadcastMessage(String message) {
		System.out.println(message);
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	/**
	 * Any service class gets the one economy, so another class fails the cast, whereas Bukkit's
	 * services manager returns null when no provider is registered.
	 */
	public <T> T load(Class<T> service) {
		return service.cast(economy);
	}

	public void run(String line) throws Exception { // see README
		String[] w = line.split(" ");
		if (w[0].equals("join")) {
			players.put(w[1], new Player(w[1], Arrays.asList(w).subList(3, w.length)));
			economy.depositPlayer(players.get(w[1]), Double.valueOf(w[2]));
		} else if (w[0].equals("kill")) {
			players.get(w[1]).killer = players.get(w[2]);
			PlayerDeathEvent event = new PlayerDeathEvent(players.get(w[1]));
			// Every @EventHandler method is called with the death event whatever its parameter
			// type, whereas Bukkit matches handlers to the event class.
			for (Listener listener : listeners) { // to each @EventHandler
				for (Method m : listener.getClass().getMethods()) {
					if (m.isAnnotationPresent(EventHandler.class)) {
						m.invoke(listener, event);
					}
				}
			}
		} else {
			int i = w[0].startsWith("/") ? 0 : 1; // console or player
			String label = w[i].substring(1);
			commands.get(label).execute(i == 0 ? console : players.get(w[0]), label, Arrays.copyOfRange(w, i + 1, w.length));
		}
	}

	public static void main(String[] args) throws Exception {
		new Bukkit();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			server.run(in.nextLine());
		}
	}
}
