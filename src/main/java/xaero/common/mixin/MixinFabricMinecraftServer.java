/*
 * Runs at the head of every MinecraftServer tick, and only on a dedicated server, so the HUD mod
 * can retry its deferred server-side loading.
 */
package xaero.common.mixin;

import net.minecraft.server.dedicated.DedicatedServer;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xaero.common.HudMod;

@Mixin(MinecraftServer.class)
public class MixinFabricMinecraftServer {	
	
	@Inject(at = @At("HEAD"), method = "tick")
	public void onTick(CallbackInfo info) {
		// only dedicated servers
		if(!((Object)this instanceof DedicatedServer))
			return;
		// The static instance can be null; the call is then skipped, and the check repeats on the
		// next tick.
		if(HudMod.INSTANCE != null)
			HudMod.INSTANCE.tryLoadLaterServer();
	}

}
