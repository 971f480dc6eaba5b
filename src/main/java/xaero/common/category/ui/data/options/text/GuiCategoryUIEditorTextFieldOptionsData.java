package xaero.common.category.ui.data.options.text;

/**
 * A text field of the category editor, where the user types a new entry.
 */
public class GuiCategoryUIEditorTextFieldOptionsData {

	public static final class Builder {

		/**
		 * Every call gives a new builder and every build a new data object, so two adders share
		 * nothing.
		 */
		public static Builder getDefault() {
			return new Builder();
		}

		public GuiCategoryUIEditorTextFieldOptionsData build() {
			return new GuiCategoryUIEditorTextFieldOptionsData();
		}

	}

}
