// Stand-in for Minecraft 1.12.2's active status effect, not the game.
package net.minecraft.potion;

public class PotionEffect {

	private final Potion potion;

	public PotionEffect(Potion potion) {
		this.potion = potion;
	}

	public Potion getPotion() {
		return potion;
	}
}
