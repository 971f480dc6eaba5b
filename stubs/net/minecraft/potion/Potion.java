// Stand-in for Minecraft 1.12.2's status effect type, not the game: a named registry entry that is good or bad.
package net.minecraft.potion;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion> {

	private final boolean isBadEffect;

	protected Potion(boolean isBadEffectIn) {
		this.isBadEffect = isBadEffectIn;
	}

	public boolean isBadEffect() {
		return isBadEffect;
	}
}
