/*
 * Specialises the shared list editor data so the list shows the include-list title. All list state
 * and behaviour come from the parent class. The nested Builder produces this type by handing the
 * parent builder's collected settings to the private constructor.
 */
package xaero.common.category.ui.data.rule;

import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Supplier;

import javax.annotation.Nonnull;

import net.minecraft.client.resources.I18n;

import xaero.common.category.ui.data.GuiCategoryUIEditorExpandableData;
import xaero.common.category.ui.data.GuiCategoryUIEditorSimpleDeletableWrapperData;
import xaero.common.category.ui.data.options.text.GuiCategoryUIEditorTextFieldOptionsData;
import xaero.common.category.ui.entry.CategorySettingsListMainEntryFactory;
import xaero.common.graphics.CursorBox;
import xaero.common.misc.ListFactory;

public final class GuiCategoryIncludeListUIEditorData extends GuiCategoryListUIEditorData {

	/**
	 * Private, so instances come only through Builder.buildInternally, which forwards every
	 * argument unchanged to the parent.
	 */
	private GuiCategoryIncludeListUIEditorData(@Nonnull List<GuiCategoryUIEditorSimpleDeletableWrapperData<String>> list, ListFactory listFactory, @Nonnull GuiCategoryUIEditorTextFieldOptionsData topAdder, @Nonnull GuiCategoryUIEditorTextFieldOptionsData bottomAdder, boolean movable, @Nonnull CategorySettingsListMainEntryFactory listEntryFactory, BiFunction<GuiCategoryUIEditorExpandableData<?>, GuiCategoryUIEditorExpandableData<GuiCategoryUIEditorExpandableData<?>>, Supplier<CursorBox>> tooltipSupplier, @Nonnull GuiCategoryUIEditorSimpleDeletableWrapperData.DeletionCallback deletionCallback) {
		super(list, listFactory, topAdder, bottomAdder, movable, listEntryFactory, tooltipSupplier, deletionCallback);
	}

	@Override
	public String getDisplayName() {
		// The title is resolved from the localization key on every call, so it follows the current
		// language.
		return I18n.func_135052_a("gui.xaero_category_include_list");
	}

	public static final class Builder extends GuiCategoryListUIEditorData.Builder<GuiCategoryIncludeListUIEditorData, Builder> {

		protected Builder(ListFactory listFactory) {
			super(listFactory);
		}

		@Override
		public GuiCategoryIncludeListUIEditorData build() {
			// The cast relies on the parent build producing its result through buildInternally
			// below.
			return (GuiCategoryIncludeListUIEditorData) super.build();
		}

		@Override
		protected GuiCategoryIncludeListUIEditorData buildInternally() {
			// adderBuilder.build() is called twice, so the top and bottom adders come from
			// separate build calls rather than sharing one result.
			return new GuiCategoryIncludeListUIEditorData(buildList(), listFactory, adderBuilder.build(), adderBuilder.build(), movable, listEntryFactory, tooltipSupplier, deletionCallback);
		}

		public static Builder getDefault(ListFactory listFactory) {
			// Applies the parent's default settings; the Builder self-type parameter lets
			// setDefault return this Builder type.
			return new Builder(listFactory).setDefault();
		}

	}

}
