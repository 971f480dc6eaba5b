// Stand-in for Minecraft 1.12.2's font renderer, not the game: text drawn goes to standard output, a line each.
// Each character is 6 pixels wide; a formatting code (the section sign and the character after it) takes none.
package net.minecraft.client.gui;

public class FontRenderer {

	public void drawStringWithShadow(String text, float x, float y, int color) {
		System.out.println("text \"" + text + "\" at " + (int) x + "," + (int) y);
	}

	public int getStringWidth(String text) {
		return 6 * text.replaceAll("\u00a7.", "").length();
	}
}
