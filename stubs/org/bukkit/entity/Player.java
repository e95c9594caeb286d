// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.World;

public class Player {
	private World world;
	private int health, foodLevel;
	private String permission;

	public Player(String world, int health, int foodLevel, String permission) {
		this.world = new World(world);
		this.health = health;
		this.foodLevel = foodLevel;
		this.permission = permission;
	}

	public World getWorld() { return world; }
	public int getHealth() { return health; }
	/**
	 * Accepts any value, whereas Bukkit throws for health below zero or above maximum.
	 */
	public void setHealth(int health) { this.health = health; }
	public int getFoodLevel() { return foodLevel; }
	public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }
	public boolean hasPermission(String name) { return name.equals(permission); }
}
