/*
 * Owns one EntityIconPrerenderer for its lifetime, returns it to callers and forwards each
 * model-part render detection to it.
 */
package xaero.common.minimap.render;

import net.minecraft.client.model.ModelRenderer;

import xaero.common.minimap.render.radar.EntityIconPrerenderer;

/**
 * Draws the minimap off screen, with the radar's entity icons.
 */
public class MinimapFBORenderer {

	private final EntityIconPrerenderer entityIconPrerenderer = new EntityIconPrerenderer();

	public EntityIconPrerenderer getEntityIconPrerenderer() {
		return entityIconPrerenderer;
	}

	public void onEntityIconsModelPartRenderDetection(ModelRenderer part) {
		entityIconPrerenderer.onModelPartRenderDetection(part);
	}

}
