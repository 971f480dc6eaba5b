/*
 * Holds the data behind one editable string list of the category editor: the deletable entries,
 * text-field data for adding above and below it, whether entries can move, an entry factory, a
 * tooltip supplier and a deletion callback, each stored once in a final field. The nested Builder
 * is self-typed, so its methods can return the concrete builder B. Its setDefault fills in only
 * the adder builder, the entry factory and a callback that does nothing, which leaves movable
 * false and tooltipSupplier null. Subclasses create the data in buildInternally, where buildList
 * gives them a new list from the ListFactory.
 */
package xaero.common.category.ui.data.rule;

import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Supplier;

import javax.annotation.Nonnull;

import xaero.common.category.ui.data.GuiCategoryUIEditorExpandableData;
import xaero.common.category.ui.data.GuiCategoryUIEditorSimpleDeletableWrapperData;
import xaero.common.category.ui.data.options.text.GuiCategoryUIEditorTextFieldOptionsData;
import xaero.common.category.ui.entry.CategorySettingsListMainEntryFactory;
import xaero.common.graphics.CursorBox;
import xaero.common.misc.ListFactory;

/**
 * An editable list of the category editor, with a text field to add entries above it and another below it.
 */
public abstract class GuiCategoryListUIEditorData extends GuiCategoryUIEditorExpandableData<GuiCategoryUIEditorExpandableData<?>> {

	private final List<GuiCategoryUIEditorSimpleDeletableWrapperData<String>> list;
	private final ListFactory listFactory;
	private final GuiCategoryUIEditorTextFieldOptionsData topAdder;
	private final GuiCategoryUIEditorTextFieldOptionsData bottomAdder;
	private final boolean movable;
	private final CategorySettingsListMainEntryFactory listEntryFactory;
	private final BiFunction<GuiCategoryUIEditorExpandableData<?>, GuiCategoryUIEditorExpandableData<GuiCategoryUIEditorExpandableData<?>>, Supplier<CursorBox>> tooltipSupplier;
	private final GuiCategoryUIEditorSimpleDeletableWrapperData.DeletionCallback deletionCallback;

	protected GuiCategoryListUIEditorData(@Nonnull List<GuiCategoryUIEditorSimpleDeletableWrapperData<String>> list, ListFactory listFactory, @Nonnull GuiCategoryUIEditorTextFieldOptionsData topAdder, @Nonnull GuiCategoryUIEditorTextFieldOptionsData bottomAdder, boolean movable, @Nonnull CategorySettingsListMainEntryFactory listEntryFactory, BiFunction<GuiCategoryUIEditorExpandableData<?>, GuiCategoryUIEditorExpandableData<GuiCategoryUIEditorExpandableData<?>>, Supplier<CursorBox>> tooltipSupplier, @Nonnull GuiCategoryUIEditorSimpleDeletableWrapperData.DeletionCallback deletionCallback) {
		this.list = list;
		this.listFactory = listFactory;
		this.topAdder = topAdder;
		this.bottomAdder = bottomAdder;
		this.movable = movable;
		this.listEntryFactory = listEntryFactory;
		this.tooltipSupplier = tooltipSupplier;
		this.deletionCallback = deletionCallback;
	}

	public List<GuiCategoryUIEditorSimpleDeletableWrapperData<String>> getList() {
		return list;
	}

	public GuiCategoryUIEditorTextFieldOptionsData getTopAdder() {
		return topAdder;
	}

	public GuiCategoryUIEditorTextFieldOptionsData getBottomAdder() {
		return bottomAdder;
	}

	public static abstract class Builder<D extends GuiCategoryListUIEditorData, B extends Builder<D, B>> {

		/**
		 * This unchecked cast holds only when each subclass names itself as B, as in class X
		 * extends Builder<D, X>; otherwise a caller assigning the returned self would get a
		 * ClassCastException.
		 */
		@SuppressWarnings("unchecked")
		protected final B self = (B) this;
		protected final ListFactory listFactory;
		protected GuiCategoryUIEditorTextFieldOptionsData.Builder adderBuilder;
		protected boolean movable;
		protected CategorySettingsListMainEntryFactory listEntryFactory;
		protected BiFunction<GuiCategoryUIEditorExpandableData<?>, GuiCategoryUIEditorExpandableData<GuiCategoryUIEditorExpandableData<?>>, Supplier<CursorBox>> tooltipSupplier;
		protected GuiCategoryUIEditorSimpleDeletableWrapperData.DeletionCallback deletionCallback;

		protected Builder(ListFactory listFactory) {
			this.listFactory = listFactory;
		}

		/**
		 * Gives each part that the data can't be without its default; the others stay unset.
		 */
		public B setDefault() {
			adderBuilder = GuiCategoryUIEditorTextFieldOptionsData.Builder.getDefault();
			listEntryFactory = new CategorySettingsListMainEntryFactory();
			// A callback that does nothing, which meets the constructor's @Nonnull on
			// deletionCallback without making deletion do anything.
			deletionCallback = deleted -> {};
			return self;
		}

		/**
		 * Declared with the base type, so the D made by buildInternally reaches callers as
		 * GuiCategoryListUIEditorData.
		 */
		public GuiCategoryListUIEditorData build() {
			return buildInternally();
		}

		protected abstract D buildInternally();

		/**
		 * A new, empty list, made by the list factory.
		 */
		protected List<GuiCategoryUIEditorSimpleDeletableWrapperData<String>> buildList() {
			// Asks the factory again on each call, so two builds get separate lists whenever the
			// factory makes a new one each time.
			return listFactory.get();
		}

	}

}
