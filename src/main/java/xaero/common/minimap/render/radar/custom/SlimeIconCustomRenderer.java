/*
 * Renders the whole icon in a single call instead of using pre and post hooks. It enables blending
 * and alpha testing with a zero reference and lets the prerenderer walk the fields of a shared
 * model built with 0. It then disables that state again and returns mainPart as it was passed in.
 */
package xaero.common.minimap.render.radar.custom;

import com.mojang.blaze3d.platform.GlStateManager;

import java.util.ArrayList;

import net.minecraft.class_1297;
import net.minecraft.class_583;
import net.minecraft.class_609;
import net.minecraft.class_630;
import net.minecraft.class_897;

import xaero.common.minimap.render.radar.EntityIconModelPartsRenderer;
import xaero.common.minimap.render.radar.EntityIconPrerenderer;
import xaero.common.minimap.render.radar.resource.EntityIconModelConfig;

public class SlimeIconCustomRenderer extends EntityIconCustomRenderer {

	/**
	 * This model is never posed for the entity, so every icon drawn here uses the same model
	 * state.
	 */
	private static final class_609 slimeModel = new class_609(0);
	
	@Override
	public class_630 render(EntityIconPrerenderer prerenderer, class_897 entityRenderer, class_1297 entity,
			class_583 defaultModel, EntityIconModelPartsRenderer modelPartsRenderer,
			ArrayList<class_630> renderedModels, class_630 mainPart, EntityIconModelConfig modelConfig) {
		GlStateManager.enableBlend();
		GlStateManager.blendFuncSeparate(770, 771, 1, 771);
		GlStateManager.enableAlphaTest();
		GlStateManager.alphaFunc(516, 0.0F);
		
		// getDeclaredFields lists only the fields declared on the model's own runtime class, not
		// inherited ones.
		prerenderer.handleFields((class_583)slimeModel, slimeModel.getClass().getDeclaredFields(), renderedModels, 
				mainPart, null, false, modelConfig.modelPartsRotationReset);
		
		GlStateManager.disableBlend();
		GlStateManager.disableAlphaTest();
		GlStateManager.alphaFunc(516, 0.1F);
		
		return mainPart;
	}

}
