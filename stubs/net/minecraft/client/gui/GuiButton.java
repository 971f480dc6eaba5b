// Stand-in for Minecraft 1.12.2's button, not the game: drawn as its centred text.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {

	public int x;
	public int y;
	public int width;
	public int height;
	public String displayString;
	public boolean enabled = true;

	public GuiButton(int buttonId, int x, int y, int widthIn, int heightIn, String buttonText) {
		this.x = x;
		this.y = y;
		this.width = widthIn;
		this.height = heightIn;
		this.displayString = buttonText;
	}

	public void drawButton(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
		drawCenteredString(mc.fontRenderer, displayString, x + width / 2, y + (height - 8) / 2, enabled ? 0xE0E0E0 : 0xA0A0A0);
	}

	/** Whether the press at this point lands on the button: it is enabled and the point is on it. */
	public boolean mousePressed(Minecraft mc, int mouseX, int mouseY) {
		return enabled && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}
}
