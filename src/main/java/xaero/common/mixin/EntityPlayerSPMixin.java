/*
 * Hooks the start of respawnPlayer so the local player's death position is saved as a deathpoint
 * by the current session's waypoints manager. This runs before the respawn itself does anything.
 */
package xaero.common.mixin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xaero.common.XaeroMinimapSession;
import xaero.minimap.XaeroMinimap;

@Mixin(EntityPlayerSP.class)
public class EntityPlayerSPMixin {
	
	@Inject(at = @At("HEAD"), method = "respawnPlayer()V")
	public void respawnPlayer(CallbackInfo ci) {
		// Does nothing until the mod instance exists and its client side is loaded.
		if(XaeroMinimap.instance != null && XaeroMinimap.instance.isLoadedClient()) {
			EntityPlayerSP player = (EntityPlayerSP)(Object) this;
			//it's main player instance
			if(player == Minecraft.func_71410_x().field_71439_g) {
				XaeroMinimapSession minimapSession = XaeroMinimapSession.getCurrentSession();
				minimapSession.getWaypointsManager().createDeathpoint(player);
			}
		}
	}
	
}
