/*
 * Overlays "textures/entity/enderman/enderman_eyes.png" on a radar icon. preRender turns on
 * blending and alpha testing with the alpha reference at zero, binds the texture and always
 * returns true. postRender turns both off and returns the reference to 0.1.
 */
package xaero.common.minimap.render.radar.custom;

import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_897;

public class EndermanIconCustomRenderer extends IconRenderTypeCustomRenderer {

	@Override
	protected boolean preRender(class_897 entityRenderer, class_1297 entity) {
		GlStateManager.enableBlend();
		GlStateManager.blendFuncSeparate(770, 771, 1, 771);
		GlStateManager.enableAlphaTest();
		GlStateManager.alphaFunc(516, 0.0F);
		// The location object is created anew on each call.
		class_310.method_1551().method_1531().method_4618(new class_2960("textures/entity/enderman/enderman_eyes.png"));
		
		return true;
	}
	
	@Override
	protected void postRender(class_1297 entity) {
		GlStateManager.disableBlend();
		GlStateManager.disableAlphaTest();
		GlStateManager.alphaFunc(516, 0.1F);
	}
	
}
