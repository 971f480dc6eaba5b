package xaero.common.gui;

import java.io.IOException;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.text.ITextComponent;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

import xaero.common.IXaeroMinimap;

/**
 * A screen of the mod: it goes back to its parent screen, and Escape shows its escape screen.
 */
public class ScreenBase extends GuiScreen {

	protected final IXaeroMinimap modMain;
	private final GuiScreen parent;
	private final GuiScreen escape;
	protected final ITextComponent title;

	public ScreenBase(IXaeroMinimap modMain, GuiScreen parent, GuiScreen escape, ITextComponent title) {
		this.modMain = modMain;
		this.parent = parent;
		this.escape = escape;
		this.title = title;
	}

	public void goBack() {
		mc.displayGuiScreen(parent);
	}

	@Override
	protected void keyTyped(char typedChar, int keyCode) throws IOException {
		// Escape shows the escape screen; GuiScreen.keyTyped is not called, so every other key is
		// dropped here.
		if(keyCode == Keyboard.KEY_ESCAPE)
			mc.displayGuiScreen(escape);
	}

	/**
	 * Hands a turn of the wheel, one step up (1) or down (-1), to mouseScrolled.
	 */
	@Override
	public void handleMouseInput() throws IOException {
		super.handleMouseInput();
		int wheel = Mouse.getEventDWheel();
		if(wheel != 0)
			mouseScrolled(Mouse.getEventX() * width / mc.field_71443_c, height - Mouse.getEventY() * height / mc.field_71440_d - 1, Math.signum(wheel));
	}

	/**
	 * The wheel turned over the screen; true when something took it.
	 */
	public boolean mouseScrolled(double mouseX, double mouseY, double wheel) {
		// In this class, nothing takes the wheel.
		return false;
	}

}
