package xaero.common.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.resources.I18n;

/**
 * A dropdown menu. Closed, it shows the selected option; open, it lists as many options as fit between its top and
 * the bottom of the screen, and the wheel scrolls the list. An option pressed and released on is selected.
 */
public class GuiDropDown {

	private static final int LINE_HEIGHT = 12;

	private final String[] options;
	private final int x;
	private final int y;
	private final int width;
	private final IDropDownCallback callback;
	private int selected;
	private boolean closed = true;
	private int scroll;
	/**
	 * -1 means no option is pressed.
	 */
	private int pressed = -1;

	public GuiDropDown(String[] options, int x, int y, int width, int selected, IDropDownCallback callback) {
		this.options = options;
		this.x = x;
		this.y = y;
		this.width = width;
		this.selected = selected;
		this.callback = callback;
	}

	public boolean isClosed() {
		return closed;
	}

	public void setClosed(boolean closed) {
		this.closed = closed;
	}

	private int visibleLines(int screenHeight) {
		// When open, it shows as many lines as fit from y to the bottom of the screen, and never
		// more than there are options. With a height of 240 and y at 60, that is 180 / 12 = 15
		// lines.
		return closed ? 1 : Math.min(options.length, (screenHeight - y) / LINE_HEIGHT);
	}

	/**
	 * Whether the point is on the dropdown, as it is now: closed or open.
	 */
	public boolean onDropDown(int mouseX, int mouseY, int screenHeight) {
		return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + visibleLines(screenHeight) * LINE_HEIGHT;
	}

	private int optionAt(int mouseY) {
		// Index = scroll + row. With y at 60 and mouseY at 85, the row is 25 / 12 = 2, so at
		// scroll 3 the option is 5.
		return scroll + (mouseY - y) / LINE_HEIGHT;
	}

	/**
	 * A click on the closed dropdown opens it; on the open one, it presses the option under it.
	 */
	public void mouseClicked(int mouseX, int mouseY, int button, int screenHeight) {
		// The click that opens the dropdown presses no option.
		if(closed)
			closed = false;
		else
			pressed = optionAt(mouseY);
	}

	/**
	 * Released over the option pressed, it selects that option and closes.
	 */
	public void mouseReleased(int mouseX, int mouseY, int button, int screenHeight) {
		// A release anywhere except over the pressed option only clears the press and leaves the
		// dropdown open.
		if(!closed && pressed != -1 && onDropDown(mouseX, mouseY, screenHeight) && optionAt(mouseY) == pressed) {
			selected = pressed;
			callback.onSelected(this, selected);
			closed = true;
		}
		pressed = -1;
	}

	/**
	 * The wheel turned up (positive) moves the list towards its first option; it stops at either end.
	 */
	public void mouseScrolled(int wheel, int mouseX, int mouseY, int screenHeight) {
		// scroll stays between 0 and the number of options minus the visible lines. With 20
		// options and 15 lines visible, that is 0 to 5. A positive wheel lowers scroll.
		scroll = Math.max(0, Math.min(options.length - visibleLines(screenHeight), scroll - wheel));
	}

	public void drawButton(int mouseX, int mouseY, int screenHeight) {
		int lines = visibleLines(screenHeight);
		Gui.drawRect(x, y, x + width, y + lines * LINE_HEIGHT, 0xC0000000);
		for(int i = 0; i < lines; i++)
			Minecraft.func_71410_x().fontRenderer.drawStringWithShadow(I18n.func_135052_a(options[closed ? selected : scroll + i]), x + 2, y + 2 + i * LINE_HEIGHT, 0xFFFFFF);
	}

}
