// Stand-in for Minecraft 1.12.2's world renderer, not the game: it draws nothing.
package net.minecraft.client.renderer;

public class EntityRenderer {

	/** Sets up the overlay's projection: GL state, which the stand-in does not keep. */
	public void func_78478_c() {
	}
}
