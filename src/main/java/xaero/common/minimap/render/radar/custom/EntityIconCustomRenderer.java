/*
 * Defines the step an entity's icon takes after the prerenderer has drawn every part its model
 * reported, so the icon can add parts the model does not draw.
 */
package xaero.common.minimap.render.radar.custom;

import java.util.ArrayList;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;

import xaero.common.minimap.render.radar.EntityIconModelPartsRenderer;
import xaero.common.minimap.render.radar.EntityIconPrerenderer;
import xaero.common.minimap.render.radar.resource.EntityIconModelConfig;

/**
 * Draws what an entity's icon needs beyond the parts its model draws; returns the main part.
 */
public abstract class EntityIconCustomRenderer {

	/**
	 * EntityIconPrerenderer.prerender calls this with renderedModels already holding the drawn
	 * parts, so a part passed again to renderPart is skipped; prerender ignores the returned part.
	 */
	public abstract ModelRenderer render(EntityIconPrerenderer prerenderer, Render entityRenderer, Entity entity,
			ModelBase parentModel, EntityIconModelPartsRenderer modelPartsRenderer, ArrayList<ModelRenderer> renderedModels,
			ModelRenderer mainPart, EntityIconModelConfig modelConfig);

}
