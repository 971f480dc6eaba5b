/*
 * Builds a radar icon from a private model whose head part is reached through reflection, and
 * draws a collar overlay on it only when the entity's method_6181 check passes. getModelRenderers
 * poses the shared model for the given entity and returns a one-element list holding that part.
 * preRender sets up blending and alpha testing with a zero alpha reference and binds the collar
 * texture. postRender switches both off and restores the 0.1 reference.
 */
package xaero.common.minimap.render.radar.custom;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.platform.GlStateManager;

import java.lang.reflect.Field;
import java.util.ArrayList;

import net.minecraft.class_1297;
import net.minecraft.class_1321;
import net.minecraft.class_1451;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3680;
import net.minecraft.class_582;
import net.minecraft.class_583;
import net.minecraft.class_630;
import net.minecraft.class_897;

import xaero.common.minimap.render.radar.EntityIconModelPartsRenderer;
import xaero.common.minimap.render.radar.EntityIconPrerenderer;

public class CatIconCustomRenderer extends IconCustomModelCustomRenderer {

	/**
	 * Stays null if neither field name exists, and then getModelRenderers returns null on every
	 * call.
	 */
	private static Field ocelotHeadField;
	private static final class_2960 CAT_COLLAR = new class_2960("textures/entity/cat/cat_collar.png");
	/**
	 * One instance is shared by every call, so each call overwrites the pose left by the previous
	 * entity.
	 */
	private static final class_3680<class_1451> model = new class_3680<>(0.01f);
	
	static {
		try {
			ocelotHeadField = class_582.class.getDeclaredField("field_3435");
		} catch (NoSuchFieldException e1) {
			try {
				ocelotHeadField = class_582.class.getDeclaredField("head");
			} catch (NoSuchFieldException e2) {
				e2.printStackTrace();
			}
		}
	}
	
	@Override
	protected Iterable<class_630> getModelRenderers(EntityIconModelPartsRenderer modelPartsRenderer,
			ArrayList<class_630> renderedModels, class_1297 entity, class_583 defaultModel) {
		if(ocelotHeadField == null)
			return null;
		// Both posing calls run before the field is read, so the part returned belongs to this
		// entity's pose.
		model.method_17080((class_1451)entity, 0, 0, (float)entity.field_6012, 0.0F, 0.0F, 0.0625F);
		model.method_2816((class_1451)entity, 0.0f, 0.0f, 1f);
		class_630 renderer;
		try {
			// handleDeclaredField returns an array and only its first element is kept; any
			// exception is printed and turns the result into null.
			renderer = EntityIconPrerenderer.handleDeclaredField(ocelotHeadField, model, null)[0];
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return Lists.newArrayList(renderer);
	}
	
	@Override
	protected boolean preRender(class_897 entityRenderer, class_1297 entity) {
		if(((class_1321)entity).method_6181()) {
			GlStateManager.enableBlend();
			GlStateManager.blendFuncSeparate(770, 771, 1, 771);
			GlStateManager.enableAlphaTest();
			GlStateManager.alphaFunc(516, 0.0F);
			class_310.method_1551().method_1531().method_4618(CAT_COLLAR);
			return true;
		}
		// In this case no GL state is changed and no texture is bound.
		return false;
	}
	
	@Override
	protected void postRender(class_1297 entity) {
		GlStateManager.disableBlend();
		GlStateManager.disableAlphaTest();
		GlStateManager.alphaFunc(516, 0.1F);
	}
}
