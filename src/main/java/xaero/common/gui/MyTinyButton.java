package xaero.common.gui;

import java.util.function.Consumer;

import net.minecraft.client.gui.GuiButton;

import xaero.common.graphics.CursorBox;
import xaero.common.settings.ModOptions;

/**
 * A 75 by 20 button that runs its press action, with a tooltip and, for an option's button, the option.
 */
public class MyTinyButton extends MySmallButton {

	private final CursorBox tooltip;
	private final ModOptions modOptions;

	public MyTinyButton(CursorBox tooltip, int x, int y, ModOptions modOptions, String buttonText, Consumer<GuiButton> pressAction) {
		// Every tiny button has id 0, so tiny buttons can't be told apart by id.
		super(0, x, y, 75, 20, buttonText, pressAction);
		this.tooltip = tooltip;
		this.modOptions = modOptions;
	}

	public MyTinyButton(CursorBox tooltip, int x, int y, String buttonText, Consumer<GuiButton> pressAction) {
		// No ModOptions, for a button that is not tied to an option.
		this(tooltip, x, y, null, buttonText, pressAction);
	}

	public CursorBox getTooltip() {
		return tooltip;
	}

}
