// Stand-in for Minecraft 1.12.2's drawing base, not the game: rectangles drawn go to standard output, a line each.
package net.minecraft.client.gui;

public class Gui {

	public static void drawRect(int left, int top, int right, int bottom, int color) {
		System.out.println("rect " + left + "," + top + " to " + right + "," + bottom);
	}

	public void drawCenteredString(FontRenderer fontRendererIn, String text, int x, int y, int color) {
		fontRendererIn.drawStringWithShadow(text, x - fontRendererIn.getStringWidth(text) / 2, y, color);
	}
}
