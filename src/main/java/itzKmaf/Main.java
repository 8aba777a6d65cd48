/*
 * Starts the plug-in by writing the default config if absent, keeping Vault's economy in a static
 * field for getEcon, and binding both commands and the kill listener.
 */
package itzKmaf;

import commands.reload;
import commands.sh;
import event.player.OnKill;
import net.milkbowl.vault.economy.Economy;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	private static Economy econ; // Vault's economy

	@Override
	public void onEnable() {
		saveDefaultConfig();
		// Bukkit's services manager gives null when no economy provider is registered, and getEcon
		// then hands that null on.
		econ = getServer().getServicesManager().load(Economy.class);
		getCommand("sh").setExecutor(new sh(this));
		getCommand("kmheadhunter").setExecutor(new reload(this));
		getServer().getPluginManager().registerEvents(new OnKill(this), this);
	}

	public static Economy getEcon() {
		return econ;
	}
}
