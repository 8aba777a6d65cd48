// Stand-in for the Bukkit API: colours, handed on to bungeecord-chat's.
package org.bukkit;

public class ChatColor {
	public static final net.md_5.bungee.api.ChatColor GREEN = net.md_5.bungee.api.ChatColor.GREEN;
	public static final net.md_5.bungee.api.ChatColor RED = net.md_5.bungee.api.ChatColor.RED;

	public static String translateAlternateColorCodes(char altChar, String text) {
		return net.md_5.bungee.api.ChatColor.translateAlternateColorCodes(altChar, text);
	}
}
