package xaero.common.category.ui.data;

/**
 * An entry of an editor list that the user can delete, wrapping its value.
 */
public class GuiCategoryUIEditorSimpleDeletableWrapperData<T> {

	/**
	 * Told when the user deletes an entry.
	 */
	public interface DeletionCallback {

		/**
		 * deleted is the entry removed; the callback from setDefault does nothing.
		 */
		void onDelete(GuiCategoryUIEditorSimpleDeletableWrapperData<?> deleted);

	}

}
