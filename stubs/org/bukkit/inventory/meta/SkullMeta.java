// Stand-in for the Bukkit API: what a head carries.
package org.bukkit.inventory.meta;

import java.util.*;

import org.bukkit.enchantments.Enchantment;

public class SkullMeta {
	public String owner, displayName;
	List<String> lore;
	public final Set<Enchantment> enchants = new HashSet<>();

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public List<String> getLore() {
		return lore;
	}

	public void setLore(List<String> lore) {
		this.lore = lore;
	}

	/**
	 * Level is ignored here, unlike Bukkit, which stores it.
	 */
	public void addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
		enchants.add(enchantment);
	}
}
