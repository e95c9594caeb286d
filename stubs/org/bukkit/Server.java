// Stand-in for the Bukkit API; main quits a player for each WORLD,HEALTH,FOOD[,PERMISSION].
package org.bukkit;

import java.io.File;
import java.util.Map;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() { return pluginManager; }

	/**
	 * Unlike Bukkit, where Server is an interface with no main method, this stub loads the plugin
	 * itself and fires quit events.
	 */
	public static void main(String[] args) throws Exception {
		Map<String, String> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main")).getConstructor().newInstance();
		Server server = new Server();
		plugin.init(server, new File("plugins", yml.get("name")));
		plugin.onEnable();
		for (String arg : args) {
			String[] a = arg.split(",");
			Player player = new Player(a[0], Integer.parseInt(a[1]), Integer.parseInt(a[2]), a.length > 3 ? a[3] : null);
			server.pluginManager.callEvent(new PlayerQuitEvent(player));
			System.out.println(a[0] + ": health " + a[1] + " -> " + player.getHealth() + ", food " + a[2] + " -> " + player.getFoodLevel());
		}
		plugin.onDisable();
	}
}
