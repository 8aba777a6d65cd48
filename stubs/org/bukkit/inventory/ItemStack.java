// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
	final Material type;
	SkullMeta meta = new SkullMeta();

	/**
	 * Amount and damage are dropped here, unlike Bukkit, which keeps both.
	 */
	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	public SkullMeta getItemMeta() {
		return meta;
	}

	public void setItemMeta(SkullMeta meta) {
		this.meta = meta;
	}

	public boolean containsEnchantment(Enchantment enchantment) {
		return meta.enchants.contains(enchantment);
	}
}
