// Stand-in for the Bukkit API: a player, its inventory, world and place too.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
	final String name;
	final List<String> permissions;
	final ItemStack[] items = new ItemStack[36]; // slot 0 is the hand
	public Player killer; // set by the server on a kill

	public Player(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public Player getKiller() {
		return killer;
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public Player getInventory() {
		return this;
	}

	public ItemStack getItemInHand() {
		return items[0] == null ? new ItemStack(Material.AIR, 1, (short) 0) : items[0];
	}

	public void setItemInHand(ItemStack item) {
		items[0] = item;
	}

	public Map<Integer, ItemStack> addItem(ItemStack item) { // gives back what finds no room
		int slot = Arrays.asList(items).indexOf(null);
		if (slot < 0) {
			return Collections.singletonMap(0, item);
		}
		items[slot] = item;
		return Collections.emptyMap();
	}

	public Player getWorld() {
		return this;
	}

	public Player getLocation() {
		return this;
	}

	public void dropItemNaturally(Player location, ItemStack item) {
		System.out.println("[world] " + item.getType() + " dropped at " + location.name);
	}
}
