/*
 * Runs a press action after GuiButton's own press check; the public constructor fixes the size at
 * 150 by 20, while subclasses pass their own size through the protected one.
 */
package xaero.common.gui;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

/**
 * A button, 150 by 20 unless a subclass sizes it, that runs its press action when pressed.
 */
public class MySmallButton extends GuiButton {

	private final Consumer<GuiButton> pressAction;

	public MySmallButton(int buttonId, int x, int y, String buttonText, Consumer<GuiButton> pressAction) {
		this(buttonId, x, y, 150, 20, buttonText, pressAction);
	}

	protected MySmallButton(int buttonId, int x, int y, int width, int height, String buttonText, Consumer<GuiButton> pressAction) {
		super(buttonId, x, y, width, height, buttonText);
		this.pressAction = pressAction;
	}

	@Override
	public boolean mousePressed(Minecraft mc, int mouseX, int mouseY) {
		// The action runs only when super.mousePressed reports a hit, so a press outside the
		// button, or on one disabled or hidden, neither runs it nor returns true.
		if(!super.mousePressed(mc, mouseX, mouseY))
			return false;
		pressAction.accept(this);
		return true;
	}

}
