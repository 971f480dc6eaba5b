package xaero.common.minimap.render.radar;

import java.util.ArrayList;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;

/**
 * Draws the model parts of an entity's icon.
 */
public class EntityIconModelPartsRenderer {

	/**
	 * Draws the part once: at the main part's rotation point, the given number of layers in front of the parts drawn
	 * before, tinted, and with its rotation zeroed when rotationReset. A part drawn joins renderedModels.
	 */
	public void renderPart(ModelRenderer part, ArrayList<ModelRenderer> renderedModels, ModelRenderer mainPart, int layer, float r, float g, float b, boolean rotationReset) {
		// A part already in renderedModels is skipped, so a part drawn by both the model and a
		// custom renderer appears only once.
		if(renderedModels.contains(part))
			return;
		GlStateManager.pushMatrix();
		// Offsets are relative to the main part's rotation point and use the model's scale. Each
		// layer moves the part 0.01 toward the front, so layer 0 sits at the main part's depth and
		// layer 2 at 0.02.
		GlStateManager.translate((mainPart.rotationPointX - part.rotationPointX) * EntityIconPrerenderer.MODEL_SCALE,
				(mainPart.rotationPointY - part.rotationPointY) * EntityIconPrerenderer.MODEL_SCALE, 0.01 * layer);
		GlStateManager.color(r, g, b, 1.0F);
		float angleX = part.rotateAngleX, angleY = part.rotateAngleY, angleZ = part.rotateAngleZ;
		if(rotationReset)
			part.rotateAngleX = part.rotateAngleY = part.rotateAngleZ = 0;
		part.render(EntityIconPrerenderer.MODEL_SCALE);
		// The saved angles are put back, so the reset only affects this icon and not the model the
		// entity is rendered with.
		part.rotateAngleX = angleX;
		part.rotateAngleY = angleY;
		part.rotateAngleZ = angleZ;
		// The colour goes back to white so that later drawing is not tinted.
		GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
		GlStateManager.popMatrix();
		renderedModels.add(part);
	}

}
