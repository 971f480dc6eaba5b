/*
 * Adds an overlay texture to an icon part taken from a separate model. getModelRenderers poses
 * that model for the entity and returns a list with only its field_3398 part. preRender always
 * binds "textures/entity/skeleton/stray_overlay.png", with blending and alpha testing on and a
 * zero reference. postRender turns both off and restores the reference to 0.1.
 */
package xaero.common.minimap.render.radar.custom;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.platform.GlStateManager;

import java.util.ArrayList;

import net.minecraft.class_1297;
import net.minecraft.class_1627;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_583;
import net.minecraft.class_606;
import net.minecraft.class_630;
import net.minecraft.class_897;

import xaero.common.minimap.render.radar.EntityIconModelPartsRenderer;

public class StrayIconCustomRenderer extends IconCustomModelCustomRenderer {

	private static final class_2960 STRAY_OVERLAY = new class_2960("textures/entity/skeleton/stray_overlay.png");
	/**
	 * This is an instance field, not a static one, so each renderer object owns its own model,
	 * built with 0.25f and true.
	 */
	private final class_606<class_1627> model = new class_606<>(0.25f, true);
	
	@Override
	protected Iterable<class_630> getModelRenderers(EntityIconModelPartsRenderer modelPartsRenderer,
			ArrayList<class_630> renderedModels, class_1297 entity, class_583 defaultModel) {
		// The model is posed before the part is read, so the returned part carries this entity's
		// pose.
		model.method_17080((class_1627)entity, 0, 0, (float)entity.field_6012, 0.0F, 0.0F, 0.0625F);
		model.method_2816((class_1627)entity, 0.0f, 0.0f, 1f);
		// The part is read directly, with no reflection. Unlike the cat and pig renderers, this
		// method cannot return null.
		return Lists.newArrayList(model.field_3398);
	}
	
	@Override
	protected boolean preRender(class_897 entityRenderer, class_1297 entity) {
		GlStateManager.enableBlend();
		GlStateManager.blendFuncSeparate(770, 771, 1, 771);
		GlStateManager.enableAlphaTest();
		GlStateManager.alphaFunc(516, 0.0F);
		class_310.method_1551().method_1531().method_4618(STRAY_OVERLAY);
		
		return true;
	}
	
	@Override
	protected void postRender(class_1297 entity) {
		GlStateManager.disableBlend();
		GlStateManager.disableAlphaTest();
		GlStateManager.alphaFunc(516, 0.1F);
	}
	
}
