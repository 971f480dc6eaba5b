// Stand-in for Minecraft 1.12.2's horse, not the game: its type, 0 horse, 1 donkey, 2 mule.
package net.minecraft.entity.passive;

import net.minecraft.entity.Entity;

public class EntityHorse extends Entity {

	private final int type;

	public EntityHorse(int type) {
		this.type = type;
	}

	public int func_110265_bP() {
		return type;
	}
}
