/*
 * Forge render hook that does no work before a render pass.
 */
package xaero.hud.render.util;

import com.mojang.blaze3d.systems.RenderPass;

public class ForgeRenderUtil implements IPlatformRenderUtil {
    
    @Override
    public void onPrepareRenderPass(RenderPass renderPass) {
	// NO OP
    }

}
