// Stand-in for Minecraft 1.12.2's game settings, not the game.
package net.minecraft.client.settings;

public class GameSettings {

	/** The vertical field of view, in degrees. */
	public float fovSetting = 70.0F;
}
