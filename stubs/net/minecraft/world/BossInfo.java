// Stand-in for Minecraft 1.12.2's boss bar data, not the game: the boss's name.
package net.minecraft.world;

public class BossInfo {

	private final String name;

	public BossInfo(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
