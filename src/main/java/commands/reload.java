package commands;

import itzKmaf.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class reload implements CommandExecutor {
	private Main plugin; // main plugin class, used to access the config
	
	public reload (Main pl){
		
		plugin = pl; // saves pointer
		
	}
	
	


	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		

		String noPerm = ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("No Perm"));  //grabs no permission message
				
		
		if((label.equalsIgnoreCase("kmheadhunter")) && (args.length == 1) && (args[0].equalsIgnoreCase("reload"))) { //Basic logic check
			
			if(!(sender.hasPermission("kmHeadHunter.reload"))){ //If it doesn't have the permission, it tells them they don't have it
				
				sender.sendMessage(noPerm);
				return false;
				
			}
			
			plugin.reloadConfig(); // reloads config
			Bukkit.getServer().broadcastMessage(ChatColor.GREEN + "Reloaded KmHeadHunter");
			return true;
			
		}
		
		return false;
	}
	
	
	
	
	
	
	
	
	
	}
