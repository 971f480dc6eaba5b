/*
 * Renders the icon with one of two shared models, tinted by the entity's color. render sets up
 * blending and alpha testing and chooses modelA when method_6654 returns 0, or modelB for any
 * other value. It poses that model for the entity and has the prerenderer walk the model's
 * declared fields with the tint applied. It then resets the tint to white, restores the GL state
 * and returns mainPart unchanged.
 */
package xaero.common.minimap.render.radar.custom;

import com.mojang.blaze3d.platform.GlStateManager;

import java.util.ArrayList;

import net.minecraft.class_1297;
import net.minecraft.class_1474;
import net.minecraft.class_583;
import net.minecraft.class_612;
import net.minecraft.class_615;
import net.minecraft.class_630;
import net.minecraft.class_897;

import xaero.common.minimap.render.radar.EntityIconModelPartsRenderer;
import xaero.common.minimap.render.radar.EntityIconPrerenderer;
import xaero.common.minimap.render.radar.resource.EntityIconModelConfig;

public class TropicalFishIconCustomRenderer extends EntityIconCustomRenderer {

	private static final class_612<class_1474> modelA = new class_612(0.008f);
	private static final class_615<class_1474> modelB = new class_615(0.008f);
	
	@Override
	public class_630 render(EntityIconPrerenderer prerenderer, class_897 entityRenderer, class_1297 entity,
			class_583 defaultModel, EntityIconModelPartsRenderer modelPartsRenderer,
			ArrayList<class_630> renderedModels, class_630 mainPart, EntityIconModelConfig modelConfig) {
		GlStateManager.enableBlend();
		GlStateManager.blendFuncSeparate(770, 771, 1, 771);
		GlStateManager.enableAlphaTest();
		GlStateManager.alphaFunc(516, 0.0F);
		class_1474 fishEntity = (class_1474)entity;
		class_583 model = fishEntity.method_6654() == 0 ? modelA : modelB;
		// Only the first three entries are read, as red, green and blue, so the array must hold at
		// least three; alpha is fixed at 1.
		float[] color = fishEntity.method_6655();
		prerenderer.setRGBA(color[0], color[1], color[2], 1.0F);
		// Posing happens before handleFields, so the chosen model has been updated for this entity
		// when its fields are walked.
		model.method_17080((class_1474)entity, 0, 0, (float)entity.field_6012, 0.0F, 0.0F, 0.0625F);
		model.method_2816((class_1474)entity, 0.0f, 0.0f, 1f);
		prerenderer.handleFields((class_583)model, model.getClass().getDeclaredFields(), renderedModels, 
				mainPart, null, false, modelConfig.modelPartsRotationReset);
		// The tint goes back to opaque white so it does not carry over into later drawing through
		// the same prerenderer.
		prerenderer.setRGBA(1.0f, 1.0f, 1.0f, 1.0f);
		GlStateManager.disableBlend();
		GlStateManager.disableAlphaTest();
		GlStateManager.alphaFunc(516, 0.1F);
	
		return mainPart;
	}

}
