/*
 * Reads health and food penalties and a list of world names from the plugin config, writing
 * defaults back when the list is empty or a penalty reads as zero, then registers a quit listener.
 * When a player without the exempt permission leaves while in a listed world, the listener
 * subtracts the penalties from health and food level. The listener reads the static fields that
 * onEnable fills, so onEnable must run before any quit is handled.
 */
package me.mri.mriantilogout;

import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class mriantilogout extends JavaPlugin {
	
	
	Logger log = Logger.getLogger("Minecraft");
	
	/**
	 * World names the listener compares against, ignoring case; filled in onEnable.
	 */
	public static List<String> world;
    public static int sethealthtoremove = 0;  //non cambiare
    public static int setfoodleveltoremove = 0;  //non cambiare

	
	public void onDisable(){  
		log.info("[SimpleLogoutPenalty]Shoutdown. by Sample Dev a.k.a Devname v1.0");  
		}

	public void onEnable(){  

                
        sethealthtoremove = this.getConfig().getInt("sethealthtoremove");
        setfoodleveltoremove = this.getConfig().getInt("setfoodleveltoremove");
        world = this.getConfig().getStringList("world");
        
        // An empty or missing list is replaced by two default world names and saved, so a first
        // run has worlds to check.
        if (world.isEmpty()) {
              this.getConfig().set("world", Arrays.asList("world", "world_nether"));
              log.info("[SimpleLogoutPenalty] Created Config line world : world");
              world = this.getConfig().getStringList("world");
  			this.getConfig().options().header("SimpleLogoutPenalty v1.0 Config File\nHealth and food level goes from 0 to 20");
              this.saveConfig();
        }  
      	
        
        // getInt yields 0 both for a missing key and for an explicit 0, so either case is reset to
        // 10; a zero penalty cannot be kept.
        if (sethealthtoremove == 0) {
            this.getConfig().set("sethealthtoremove", 10);
            log.info("[SimpleLogoutPenalty] Created Config line sethealthtoremove : 10");
            sethealthtoremove = this.getConfig().getInt("sethealthtoremove");
            this.saveConfig();
        }
        
        if (setfoodleveltoremove == 0) {
            this.getConfig().set("setfoodleveltoremove", 10);
            log.info("[SimpleLogoutPenalty] Created Config line setfoodlevel : 10");
            setfoodleveltoremove = this.getConfig().getInt("setfoodleveltoremove");
            this.saveConfig();
        }
		
		
        
		// An inner class, so it reads the static fields set above.
		SimpleLogoutPenaltyPlayerListener playerListener = new SimpleLogoutPenaltyPlayerListener();
		PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents (playerListener,this);
	
    log.info("[SimpleLogoutPenalty]Active by Sample Dev a.k.a Devname v1.0");

		}
	
    public class SimpleLogoutPenaltyPlayerListener implements Listener {
    	  
          @EventHandler(priority = EventPriority.HIGHEST)
          public void onPlayerQuit(PlayerQuitEvent event)
          {
                Player player = event.getPlayer();
            	
            	// Exempt players leave with health and food untouched.
            	if (player.hasPermission("simplelogoutpenalty.exempt")) {
            		return;
            	}
            	
              // There is no break, so a world listed twice applies the penalty twice.
              for (String s : world)
              {
                        if(player.getWorld().getName().equalsIgnoreCase(s)) {


                        int energia = player.getHealth();
                        int fame = player.getFoodLevel();
                        
                         
                        // Example: health 15 with penalty 10 gives 5; health 6 gives -4, set to 0.
                        // A result above 20 also becomes 0, not 20.
                        int settaenergia = energia - sethealthtoremove;
                        if(settaenergia < 0 || settaenergia > 20){settaenergia = 0;}

                        int settafame = fame - setfoodleveltoremove;
                        if(settafame < 0 || settafame > 20){settafame = 0;}

                        player.setHealth(settaenergia);
                        player.setFoodLevel(settafame);

                        }
              }
          }
    }
}
