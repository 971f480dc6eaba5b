/*
 * Draws a color overlay on the icon using the entity's own default model. getModelRenderers casts
 * defaultModel to class_602 and returns a list holding only the part from method_2830, so no extra
 * model instance is kept. preRender picks a texture from the entity's dye color and binds it with
 * blending and alpha testing enabled. postRender undoes that state.
 */
package xaero.common.minimap.render.radar.custom;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.platform.GlStateManager;

import java.util.ArrayList;

import net.minecraft.class_1297;
import net.minecraft.class_1606;
import net.minecraft.class_1767;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_583;
import net.minecraft.class_602;
import net.minecraft.class_630;
import net.minecraft.class_897;
import net.minecraft.class_943;

import xaero.common.minimap.render.radar.EntityIconModelPartsRenderer;

public class ShulkerIconCustomRenderer extends IconCustomModelCustomRenderer {

	@Override
	protected Iterable<class_630> getModelRenderers(EntityIconModelPartsRenderer modelPartsRenderer,
			ArrayList<class_630> renderedModels, class_1297 entity, class_583 defaultModel) {
		return Lists.newArrayList(((class_602<?>)defaultModel).method_2830());
	}
	
	@Override
	protected boolean preRender(class_897 entityRenderer, class_1297 entity) {
		class_1606 shulker = (class_1606)entity;
		// May be null; the next line handles that case.
		class_1767 dyecolor = shulker.method_7121();
		// An index of 3 picks field_4780[3] when the array is longer than 3. A null color or an
		// index at or past the array length falls back to field_4781.
		class_2960 colorTexture = dyecolor != null && dyecolor.method_7789() < class_943.field_4780.length ? class_943.field_4780[dyecolor.method_7789()]
				: class_943.field_4781;
		GlStateManager.enableBlend();
		GlStateManager.blendFuncSeparate(770, 771, 1, 771);
		GlStateManager.enableAlphaTest();
		GlStateManager.alphaFunc(516, 0.0F);
		class_310.method_1551().method_1531().method_4618(colorTexture);
		
		return true;
	}
	
	@Override
	protected void postRender(class_1297 entity) {
		GlStateManager.disableBlend();
		GlStateManager.disableAlphaTest();
		GlStateManager.alphaFunc(516, 0.1F);
	}
	
}
