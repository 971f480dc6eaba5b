/*
 * Draws in-world waypoints at the start of each Forge HUD overlay pass. It returns early when the
 * mod, the session, the interface manager or the minimap interface is absent. Otherwise it sets a
 * screen-space orthographic projection and an identity modelview, renders the waypoints with the
 * session's minimap processor, and finally calls back into the game renderer to put the HUD's own
 * matrices back.
 */
package xaero.common.mixin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraftforge.client.GuiIngameForge;

import org.lwjgl.opengl.GL11;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xaero.common.XaeroMinimapSession;
import xaero.common.interfaces.InterfaceManager;
import xaero.common.minimap.MinimapInterface;
import xaero.minimap.XaeroMinimap;

@Mixin(GuiIngameForge.class)
public class GuiIngameForgeMixin {
	@Inject(at = @At("HEAD"), method = "renderGameOverlay(F)V")
	public void renderGameOverlay(float partialTicks, CallbackInfo ci) {
		if(XaeroMinimap.instance != null && XaeroMinimap.instance.isLoadedClient()) {
			XaeroMinimapSession minimapSession = XaeroMinimapSession.getCurrentSession();
			// With no session there are no waypoints to draw, so the overlay is left untouched.
			if(minimapSession == null)
				return;
			InterfaceManager manager = XaeroMinimap.instance.getInterfaces();
			if(manager == null)
				return;
			MinimapInterface minimapInterface = manager.getMinimapInterface();
			if(minimapInterface != null) {
				//Forcefully reset state

				GlStateManager.func_179128_n(GL11.GL_PROJECTION);
		        GlStateManager.func_179096_D();
				// The ortho box spans x from 0 to the display width and y from the display height
				// at the bottom to 0 at the top, so y grows downward like screen pixels. Depth
				// runs from 1000 to 3000.
				GlStateManager.func_179130_a(0.0D, Minecraft.func_71410_x().field_71443_c, Minecraft.func_71410_x().field_71440_d, 0.0D, 1000.0D, 3000.0D);
		        GlStateManager.func_179128_n(GL11.GL_MODELVIEW);
		        GlStateManager.func_179096_D();
				
		        minimapInterface.getWaypointsIngameRenderer().render(minimapSession, partialTicks, minimapSession.getMinimapProcessor());
		        
		        GlStateManager.func_179128_n(GL11.GL_PROJECTION);
		        // Runs with the projection matrix selected, so the rest of the HUD overlay after
		        // this pass draws with the matrices it expects instead of the ones set up above.
		        Minecraft.func_71410_x().field_71460_t.func_78478_c();
		        GlStateManager.func_179128_n(GL11.GL_MODELVIEW);
			}
		}
	}
}
