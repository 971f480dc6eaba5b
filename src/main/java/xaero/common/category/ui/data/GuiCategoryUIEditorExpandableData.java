package xaero.common.category.ui.data;

/**
 * An element of the category editor that expands into its sub-elements of type SD.
 */
public abstract class GuiCategoryUIEditorExpandableData<SD extends GuiCategoryUIEditorExpandableData<?>> {

	/**
	 * The name the editor shows for this element.
	 */
	public abstract String getDisplayName();

}
