// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	private Server server;
	private FileConfiguration config;

	/**
	 * Bukkit's init is not public and takes more arguments.
	 */
	public void init(Server server, File dataFolder) throws Exception {
		this.server = server;
		config = new FileConfiguration(new File(dataFolder, "config.yml"));
	}

	public void onEnable() {}
	public void onDisable() {}
	public Server getServer() { return server; }
	public FileConfiguration getConfig() { return config; }
	public void saveConfig() { config.save(); }
}
