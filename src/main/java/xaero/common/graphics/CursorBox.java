package xaero.common.graphics;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.resources.I18n;

/**
 * A tooltip: the translation of a language key, drawn in a box by the cursor.
 */
public class CursorBox {

	private final String languageKey;

	public CursorBox(String languageKey) {
		this.languageKey = languageKey;
	}

	/**
	 * Draws the box below and right of the cursor, moved back inside a screen of the given size where it would leave it.
	 */
	public void drawBox(int mouseX, int mouseY, int width, int height) {
		FontRenderer fontRenderer = Minecraft.func_71410_x().fontRenderer;
		String text = I18n.func_135052_a(languageKey);
		int boxWidth = fontRenderer.getStringWidth(text) + 6;
		// 3 pixels of padding above the text, matching the text's y + 3 offset.
		int boxHeight = 15;
		// The box starts 10 to the right of and below the cursor, pulled back inside the screen.
		// With width 320, boxWidth 56 and mouseX 300: min(310, 264) gives x = 264. The outer max
		// keeps the box at 0 when it is wider than the screen.
		int x = Math.max(0, Math.min(mouseX + 10, width - boxWidth));
		int y = Math.max(0, Math.min(mouseY + 10, height - boxHeight));
		Gui.drawRect(x, y, x + boxWidth, y + boxHeight, 0xC0000000);
		fontRenderer.drawStringWithShadow(text, x + 3, y + 3, 0xFFFFFF);
	}

}
