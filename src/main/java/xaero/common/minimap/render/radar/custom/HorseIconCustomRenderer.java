/*
 * Draws a horse icon's two ear parts through the shared parts renderer, picking one of two pairs
 * of ear fields read by reflection from the parent model based on the horse's type value. The GL
 * state set before drawing is reset afterwards, and the main part passed in is returned unchanged.
 */
package xaero.common.minimap.render.radar.custom;

import java.lang.reflect.Field;
import java.util.ArrayList;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityHorse;

import org.lwjgl.opengl.GL11;

import xaero.common.minimap.render.radar.EntityIconDefinitions;
import xaero.common.minimap.render.radar.EntityIconModelPartsRenderer;
import xaero.common.minimap.render.radar.EntityIconPrerenderer;
import xaero.common.minimap.render.radar.resource.EntityIconModelConfig;

public class HorseIconCustomRenderer extends EntityIconCustomRenderer{

	@Override
	public ModelRenderer render(EntityIconPrerenderer prerenderer, Render entityRenderer, Entity entity,
			ModelBase parentModel, EntityIconModelPartsRenderer modelPartsRenderer, ArrayList<ModelRenderer> renderedModels, 
			ModelRenderer mainPart, EntityIconModelConfig modelConfig) {
		GlStateManager.func_179147_l();
		GlStateManager.func_179120_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GlStateManager.func_179141_d();
        // The GL_GREATER comparison against 0.0f lets any fragment with a value above zero pass;
        // it is set back to 0.1f after the ears are drawn.
        GlStateManager.func_179092_a(GL11.GL_GREATER, 0.0f);
        EntityHorse theHorse = (EntityHorse)entity;
        int horseType = theHorse.func_110265_bP();
        // donkeys and mules use separate ear parts
        boolean isMuleLike = horseType == 1 || horseType == 2;
		try {
			Field earLeftField = isMuleLike ? EntityIconDefinitions.horseModelMuleLeftEarField : EntityIconDefinitions.horseModelHorseLeftEarField;
			Field earRightField = isMuleLike ? EntityIconDefinitions.horseModelMuleRightEarField : EntityIconDefinitions.horseModelHorseRightEarField;
			// Each lookup keeps only the first element of the array returned for the field, with
			// null passed as the third argument.
			ModelRenderer earLeftRenderer = EntityIconPrerenderer.handleDeclaredField(earLeftField, parentModel, null)[0];
			ModelRenderer earRightRenderer = EntityIconPrerenderer.handleDeclaredField(earRightField, parentModel, null)[0];
			// Both ears use identical renderPart arguments, so the two horse types differ only in
			// which fields were read.
			modelPartsRenderer.renderPart(earLeftRenderer, renderedModels, mainPart, 1, 1f, 1f, 1f, modelConfig.modelPartsRotationReset);
			modelPartsRenderer.renderPart(earRightRenderer, renderedModels, mainPart, 1, 1f, 1f, 1f, modelConfig.modelPartsRotationReset);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
        GlStateManager.func_179084_k();
        GlStateManager.func_179118_c();
        GlStateManager.func_179092_a(GL11.GL_GREATER, 0.1f);
		return mainPart;
	}

}
