// Stand-in for Minecraft 1.12.2's client, not the game: the one client, with its world, player, window and renderers.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.settings.GameSettings;
import net.minecraftforge.client.GuiIngameForge;

public class Minecraft {

	private static final Minecraft instance = new Minecraft();

	/** The world and the player, there while the client is in a game. */
	public WorldClient field_71441_e;
	public EntityPlayerSP field_71439_g;
	/** The window's size in pixels. */
	public int field_71443_c = 854;
	public int field_71440_d = 480;
	public final EntityRenderer field_71460_t = new EntityRenderer();
	public final GameSettings gameSettings = new GameSettings();
	public final FontRenderer fontRenderer = new FontRenderer();
	public final GuiIngameForge ingameGUI = new GuiIngameForge();
	/** The screen shown, or null while the game is. */
	public GuiScreen currentScreen;

	public static Minecraft func_71410_x() {
		return instance;
	}

	/** Shows the screen, set up at the scaled size; null shows the game. */
	public void displayGuiScreen(GuiScreen guiScreenIn) {
		currentScreen = guiScreenIn;
		if (guiScreenIn != null) {
			ScaledResolution scaledResolution = new ScaledResolution(this);
			guiScreenIn.setWorldAndResolution(this, scaledResolution.getScaledWidth(), scaledResolution.getScaledHeight());
		}
	}
}
