// Stand-in for Minecraft 1.12.2's font renderer, not the game: text drawn goes to standard output, a line each.
package net.minecraft.client.gui;

public class FontRenderer {

	public void drawStringWithShadow(String text, float x, float y, int color) {
		System.out.println("text \"" + text + "\" at " + (int) x + "," + (int) y);
	}
}
