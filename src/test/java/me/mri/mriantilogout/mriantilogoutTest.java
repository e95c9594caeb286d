/*
 * Runs the plugin against the stub Bukkit classes: each test enables it on a fresh temporary
 * folder, optionally seeding config.yml first, then fires quit events and checks both the
 * resulting health and food and whether the config file is written out or left unchanged.
 */
package me.mri.mriantilogout;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerQuitEvent;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class mriantilogoutTest {
	@Rule public TemporaryFolder folder = new TemporaryFolder();
	mriantilogout plugin = new mriantilogout();

	String enable(String config) throws Exception {
		var file = folder.getRoot().toPath().resolve("config.yml");
		if (config != null) Files.writeString(file, config);
		plugin.init(new Server(), folder.getRoot());
		plugin.onEnable();
		return Files.readString(file);
	}

	String quit(String world, int health, String permission) throws Exception {
		Player player = new Player(world, health, 20, permission);
		plugin.getServer().getPluginManager().callEvent(new PlayerQuitEvent(player));
		// Food always starts at 20, so "16/14" means 4 health and 6 food were removed.
		return player.getHealth() + "/" + player.getFoodLevel() + " ";
	}

	@Test public void firstStartWritesDefaults() throws Exception {
		assertEquals("# SimpleLogoutPenalty v1.0 Config File\n# Health and food level goes from 0 to 20\n"
				+ "world: [world, world_nether]\nsethealthtoremove: 10\nsetfoodleveltoremove: 10\n", enable(null));
		assertEquals("10/10 ", quit("world", 20, null));
	}

	@Test public void adminConfigIsKeptAndUsed() throws Exception {
		String admin = "world: [Survival]\nsethealthtoremove: 4\nsetfoodleveltoremove: 6\n";
		assertEquals(admin, enable(admin));
		// Expected: lower-case "survival" is not matched, "world" is not listed, the exempt
		// permission skips the penalty, and health 3 minus 4 stops at 0.
		assertEquals("16/14 20/20 20/20 0/14 ", quit("survival", 20, null) + quit("world", 20, null)
				+ quit("Survival", 20, "simplelogoutpenalty.exempt") + quit("Survival", 3, null));
	}
}
