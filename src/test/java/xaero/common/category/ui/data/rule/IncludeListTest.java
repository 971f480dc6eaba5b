/*
 * Checks that the include list's default builder takes its display name from the language file. It
 * also checks that the builder asks the given ListFactory for exactly one list, keeps that same
 * list, and makes two distinct adders of one class.
 */
package xaero.common.category.ui.data.rule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.junit.Test;

import xaero.common.misc.ListFactory;

public class IncludeListTest {

	@Test
	public void theDefaultBuildIsTitledFromTheLanguageFileWithItsListFromTheFactoryAndTwoAlikeAdders() {
		List<Object> made = new ArrayList<>();
		ListFactory listFactory = new ListFactory() {
			@Override
			public <T> List<T> get() {
				// A LinkedList, unlike the ArrayList the test itself uses, with each list recorded
				// so the test can count the factory's calls and compare identity.
				List<T> list = new LinkedList<>();
				made.add(list);
				return list;
			}
		};
		GuiCategoryIncludeListUIEditorData includeList = GuiCategoryIncludeListUIEditorData.Builder.getDefault(listFactory).build();
		assertEquals("Include List", includeList.getDisplayName());
		assertEquals(1, made.size());
		assertSame(made.get(0), includeList.getList());
		assertNotSame(includeList.getTopAdder(), includeList.getBottomAdder());
		assertSame(includeList.getTopAdder().getClass(), includeList.getBottomAdder().getClass());
	}
}
