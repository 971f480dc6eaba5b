// Stand-in for Minecraft 1.12.2's screen, not the game: its buttons, drawn on it and pressed by a click on them.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

public class GuiScreen extends Gui {

	public Minecraft mc;
	public int width;
	public int height;
	protected FontRenderer fontRenderer;
	protected List<GuiButton> buttonList = new ArrayList<>();

	/** Sets the screen up at this size, with its buttons made anew. */
	public void setWorldAndResolution(Minecraft mc, int width, int height) {
		this.mc = mc;
		this.fontRenderer = mc.fontRenderer;
		this.width = width;
		this.height = height;
		buttonList.clear();
		initGui();
	}

	public void initGui() {
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		for (GuiButton button : buttonList)
			button.drawButton(mc, mouseX, mouseY, partialTicks);
	}

	public void drawDefaultBackground() {
		drawRect(0, 0, width, height, 0xC0101010);
	}

	protected <T extends GuiButton> T addButton(T buttonIn) {
		buttonList.add(buttonIn);
		return buttonIn;
	}

	/** A left click presses the button under it. */
	protected void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
		if (mouseButton == 0)
			for (GuiButton button : buttonList)
				if (button.mousePressed(mc, mouseX, mouseY))
					return;
	}

	protected void mouseReleased(int mouseX, int mouseY, int state) throws IOException {
	}

	/** The game calls it for each mouse event; the stand-in has no mouse events of its own. */
	public void handleMouseInput() throws IOException {
	}

	/** Escape closes the screen. */
	protected void keyTyped(char typedChar, int keyCode) throws IOException {
		if (keyCode == Keyboard.KEY_ESCAPE)
			mc.displayGuiScreen(null);
	}
}
