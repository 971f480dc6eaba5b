/*
 * Adds a saddle overlay to an icon head taken from a separate model. getModelRenderers poses a
 * shared model for the entity and pulls one part out through the field supplied by the parts
 * renderer. preRender binds the saddle texture only when method_6575 is true. postRender turns off
 * blending and alpha testing and restores the 0.1 alpha reference.
 */
package xaero.common.minimap.render.radar.custom;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.platform.GlStateManager;

import java.util.ArrayList;

import net.minecraft.class_1297;
import net.minecraft.class_1452;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_583;
import net.minecraft.class_587;
import net.minecraft.class_630;
import net.minecraft.class_897;

import xaero.common.minimap.render.radar.EntityIconModelPartsRenderer;
import xaero.common.minimap.render.radar.EntityIconPrerenderer;

public class PigIconCustomRenderer extends IconCustomModelCustomRenderer {

	private static final class_2960 PIG_SADDLE = new class_2960("textures/entity/pig/pig_saddle.png");
	/**
	 * Built once with 0.5f and shared; each call re-poses it, so the part reflects only the latest
	 * entity.
	 */
	private static final class_587<class_1452> model = new class_587(0.5f);

	@Override
	protected Iterable<class_630> getModelRenderers(EntityIconModelPartsRenderer modelPartsRenderer,
			ArrayList<class_630> renderedModels, class_1297 entity, class_583 defaultModel) {
		model.method_17080((class_1452)entity, 0, 0, (float)entity.field_6012, 0.0F, 0.0F, 0.0625F);
		model.method_2816((class_1452)entity, 0.0f, 0.0f, 1f);
		class_630 renderer;
		try {
			// Unlike the cat renderer, the field comes from modelPartsRenderer, not from a static
			// lookup. A failure is printed and gives null.
			renderer = EntityIconPrerenderer.handleDeclaredField(modelPartsRenderer.quadrupedHeadField, model, null)[0];
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return Lists.newArrayList(renderer);
	}

	@Override
	protected boolean preRender(class_897 entityRenderer, class_1297 entity) {
		if(((class_1452)entity).method_6575()) {
			GlStateManager.enableBlend();
			GlStateManager.blendFuncSeparate(770, 771, 1, 771);
			GlStateManager.enableAlphaTest();
			GlStateManager.alphaFunc(516, 0.0F);
			class_310.method_1551().method_1531().method_4618(PIG_SADDLE);

			return true;
		}
		// When the check fails, no blending is set and no texture is bound.
		return false;
	}

	@Override
	protected void postRender(class_1297 entity) {
		GlStateManager.disableBlend();
		GlStateManager.disableAlphaTest();
		GlStateManager.alphaFunc(516, 0.1F);
	}
	
}
