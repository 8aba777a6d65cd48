package commands;

import itzKmaf.Main;

import java.util.List;

import net.md_5.bungee.api.ChatColor;
import net.milkbowl.vault.economy.Economy;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;

public class sh implements CommandExecutor {

	private Main plugin; // main plugin class, used to access the config


	public sh(Main pl) {

		plugin = pl; // saves pointer for these functions
		
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		String incorrectItemError = ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Incorrect Item Error")); //these are the declarations of what you see in game and config.yml
		String succesfullyRedeemed = ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Succesfully Redeemed"));
		String notAPlayerError = ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Not A Player Error"));
		String didNotSellHeadBecauseNoPerm = ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Did Not Sell Head Because No Perm"));
		Economy econ = Main.getEcon();
		
		
		if (!(sender instanceof Player)) {
			sender.sendMessage(notAPlayerError);
			return false;
		}

		Player player = (Player) sender;



		if (!(player.hasPermission("kmHeadHunter.sellhead"))) {
			player.sendMessage(didNotSellHeadBecauseNoPerm);
			return false;
		}

		if (player.getItemInHand().getType().equals(Material.SKULL_ITEM)) { // checks if item is a skull item

			if (player.getItemInHand().containsEnchantment(Enchantment.DURABILITY)) { // checks if item in hand has the
																						// durability enchant that marks
																						// a decapitated head
				
				List<String> lore = player.getItemInHand().getItemMeta().getLore();
				player.getInventory().setItemInHand(null);// Removes item when redeemed
				int num = Integer.parseInt(lore.get(2)); // third lore line holds the head's worth
				
				
				
				econ.depositPlayer(player,num);

				sender.sendMessage(succesfullyRedeemed);
				sender.sendMessage(ChatColor.DARK_GREEN + "+ $" + num); // shows the amount that was given
				return true;

			}
			sender.sendMessage(incorrectItemError); //these are your messages, super basic.
			return false;

		}
		sender.sendMessage(incorrectItemError);
		return false;
	}



}
