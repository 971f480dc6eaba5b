package xaero.common.minimap.render.radar;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;

import xaero.common.minimap.render.radar.custom.EntityIconCustomRenderer;
import xaero.common.minimap.render.radar.resource.EntityIconModelConfig;

/**
 * Draws the radar's entity icons from the parts that the entities' models draw.
 */
public class EntityIconPrerenderer {

	/**
	 * This is 1/16: a rotation-point difference of 16 model units becomes a translation of 1.
	 */
	public static final float MODEL_SCALE = 0.0625F;

	/**
	 * While true, each model part drawn is reported to the prerenderer.
	 */
	public static boolean DETECTING_MODEL_RENDERS;

	private final EntityIconModelPartsRenderer modelPartsRenderer = new EntityIconModelPartsRenderer();
	private final EntityIconModelConfig modelConfig = new EntityIconModelConfig();
	private final ArrayList<ModelRenderer> detectedParts = new ArrayList<>();

	public void onModelPartRenderDetection(ModelRenderer part) {
		detectedParts.add(part);
	}

	/**
	 * Draws the entity's icon: the parts its model draws, the first of them the main part, then what its custom
	 * renderer adds. Returns the parts drawn.
	 */
	public ArrayList<ModelRenderer> prerender(Render entityRenderer, Entity entity) {
		ModelBase model = entityRenderer.getMainModel();
		DETECTING_MODEL_RENDERS = true;
		// The finally block clears the flag even if the model throws, so ordinary rendering
		// afterwards reports nothing.
		try {
			model.render(entity, MODEL_SCALE);
		} finally {
			DETECTING_MODEL_RENDERS = false;
		}
		// Copying and then clearing means the next prerender starts from an empty list, and the
		// returned parts do not share detectedParts.
		ArrayList<ModelRenderer> parts = new ArrayList<>(detectedParts);
		detectedParts.clear();
		ArrayList<ModelRenderer> renderedModels = new ArrayList<>();
		// A model that drew nothing gives an empty icon and skips the custom renderer, since there
		// is no main part.
		if(parts.isEmpty())
			return renderedModels;
		// The first part reported, in the model's drawing order, is the anchor that every other
		// part is offset against.
		ModelRenderer mainPart = parts.get(0);
		for(ModelRenderer part : parts)
			modelPartsRenderer.renderPart(part, renderedModels, mainPart, 0, 1f, 1f, 1f, modelConfig.modelPartsRotationReset);
		EntityIconCustomRenderer customRenderer = EntityIconDefinitions.getCustomRenderer(entity);
		if(customRenderer != null)
			customRenderer.render(this, entityRenderer, entity, model, modelPartsRenderer, renderedModels, mainPart, modelConfig);
		return renderedModels;
	}

	/**
	 * The parts that the model's field holds, one or an array, less those in excluded (null: none).
	 */
	public static ModelRenderer[] handleDeclaredField(Field field, ModelBase model, List<ModelRenderer> excluded) throws IllegalAccessException {
		Object value = field.get(model);
		// A null value gives a one-element array holding null. Any value that is neither a
		// ModelRenderer nor an array fails the cast.
		ModelRenderer[] parts = value instanceof ModelRenderer[] ? (ModelRenderer[]) value : new ModelRenderer[] {(ModelRenderer) value};
		// With no exclusions, an array-valued field gives back the field's own array, not a copy.
		if(excluded == null)
			return parts;
		List<ModelRenderer> kept = new ArrayList<>();
		for(ModelRenderer part : parts)
			if(!excluded.contains(part))
				kept.add(part);
		// Excluded parts are matched with contains, and the order of the kept parts is preserved.
		return kept.toArray(new ModelRenderer[0]);
	}

}
