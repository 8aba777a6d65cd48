package event.player;

import itzKmaf.Main;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class OnKill implements Listener {

	private Main plugin;

	public OnKill(Main pl) {

		plugin = pl;

	}

	@EventHandler
	public boolean onKill(PlayerDeathEvent e) {





		Economy econ = Main.getEcon();

		String percentChanceOfDecap = ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Percent Chance Of Decap")); //grabs config values
		int ChanceOfDecap = Integer.parseInt(percentChanceOfDecap);//Converts from string to an integer

		
		
		if(e.getEntity().getKiller() instanceof Player) {// getKiller() is null when the death was not caused by a player

		String killed = e.getEntity().getName();// gives us the name of the guy who got killed
		String killerName = e.getEntity().getKiller().getName();	 // gives us the name of the person who got the kill
																				
		Player k = Bukkit.getServer().getPlayer(killerName); //grabs the value of the person who killed the other player
		
		
		//Declare values of donor rank percent boosts
		String rankOne   = (ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Donor Rank One Percent Boost")));
		String rankTwo   = (ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Donor Rank Two Percent Boost")));
		String rankThree = (ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Donor Rank Three Percent Boost")));
		String rankFour  = (ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Donor Rank Four Percent Boost")));
		String rankFive  = (ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Donor Rank Five Percent Boost")));
		String rankSix   = (ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Donor Rank Six Percent Boost")));
		String rankSeven = (ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Donor Rank Seven Percent Boost")));	
		
		
		//Donor Checking
				if((k.hasPermission("kmHeadHunter.donorSeven"))) { 
					ChanceOfDecap = (ChanceOfDecap + Integer.parseInt(rankSeven)); 
				} else if((k.hasPermission("kmHeadHunter.donorSix"))) {
					ChanceOfDecap = (ChanceOfDecap + Integer.parseInt(rankSix));
				} else if((k.hasPermission("kmHeadHunter.donorFive"))) {
					ChanceOfDecap = (ChanceOfDecap + Integer.parseInt(rankFive));
				} else if((k.hasPermission("kmHeadHunter.donorFour"))) {
					ChanceOfDecap = (ChanceOfDecap + Integer.parseInt(rankFour));
				} else if((k.hasPermission("kmHeadHunter.donorThree"))) {
					ChanceOfDecap = (ChanceOfDecap + Integer.parseInt(rankThree));
				} else if((k.hasPermission("kmHeadHunter.donorTwo"))) {
					ChanceOfDecap = (ChanceOfDecap + Integer.parseInt(rankTwo));
				} else if((k.hasPermission("kmHeadHunter.donorOne"))) {
					ChanceOfDecap = (ChanceOfDecap + Integer.parseInt(rankOne));
				}



		
		
			
		Random r = new Random(); // generates random number
		int randomInt = r.nextInt(100) + 1; // number from 1 to 100
		if (randomInt <= ChanceOfDecap) {// Chance of it working

			String didNotDecapBecauseNoPerm = ChatColor.translateAlternateColorCodes('&',
					plugin.getConfig().getString("Did Not Decap Because No Perm"));
			String percentOfBalTaken = ChatColor.translateAlternateColorCodes('&',
					plugin.getConfig().getString("Percent Of Balance Taken"));

			Float percentage = new Float(percentOfBalTaken); // Converts string in config to a float to give you a
																// specific percentage lost

			if (!(k.hasPermission("kmHeadHunter.decapitate"))) {

				k.sendMessage(didNotDecapBecauseNoPerm);
				return false;

			}

			
			Player p = Bukkit.getServer().getPlayer(killed); // the player who died
			int num = (int) econ.getBalance(p);
			num = (int) (num*percentage); // share of the balance that is taken
			econ.withdrawPlayer(p, num);
			p.sendMessage(ChatColor.RED + "- $" + num);
			
			// All this gives you the nice head

			ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
			SkullMeta meta = (SkullMeta) skull.getItemMeta();
			meta.setOwner(killed);
			meta.setDisplayName(ChatColor.RED + killed);
			List<String> loresList = new ArrayList<>();
			loresList.add(ChatColor.RED + "This Head was beheaded by " + killerName);
			loresList.add(ChatColor.RED + "It is worth:");
			loresList.add("" + num);
			loresList.add(ChatColor.RED + "To redeem do /sh!");
			meta.setLore(loresList);
			meta.addEnchant(Enchantment.DURABILITY, 4, true);
			skull.setItemMeta(meta);
			for (ItemStack left : Bukkit.getServer().getPlayer(killerName).getInventory().addItem(skull).values()) {
				k.getWorld().dropItemNaturally(k.getLocation(), left); // no room: it drops at the killer's feet
			}

			return true;

		}

		return false;

	} 
		 
		
		
		
		return false;
	}

}
