/*
 * Overlays "textures/entity/zombie/drowned_outer_layer.png" on a radar icon. preRender always
 * returns true after enabling blending and alpha testing with a zero alpha reference and binding
 * the texture. postRender disables both and puts the reference back at 0.1.
 */
package xaero.common.minimap.render.radar.custom;

import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_897;

public class DrownedIconCustomRenderer extends IconRenderTypeCustomRenderer {

	@Override
	protected boolean preRender(class_897 entityRenderer, class_1297 entity) {
		GlStateManager.enableBlend();
		GlStateManager.blendFuncSeparate(770, 771, 1, 771);
		GlStateManager.enableAlphaTest();
		GlStateManager.alphaFunc(516, 0.0F);
		// A fresh location object is built on every call instead of being kept in a constant.
		class_310.method_1551().method_1531().method_4618(new class_2960("textures/entity/zombie/drowned_outer_layer.png"));

		return true;
	}
	
	@Override
	protected void postRender(class_1297 entity) {
		GlStateManager.disableBlend();
		GlStateManager.disableAlphaTest();
		GlStateManager.alphaFunc(516, 0.1F);
	}
	
}
