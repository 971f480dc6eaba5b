package xaero.common.gui;

/**
 * GuiDropDown ignores the boolean this returns.
 */
public interface IDropDownCallback {

	/**
	 * An option of the menu was selected; true when the callback took it.
	 */
	boolean onSelected(GuiDropDown menu, int selected);

}
