/*
 * On the server, passes each player given to PlayerList.updateTimeAndWeatherForPlayer to the
 * common events' onPlayerWorldJoin. This happens before the original method runs, and only when
 * the mod's server side is loaded.
 */
package xaero.common.mixin;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.management.PlayerList;
import net.minecraft.world.WorldServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xaero.minimap.XaeroMinimap;

@Mixin(PlayerList.class)
public class PlayerListMixin {
	
	@Inject(at = @At("HEAD"), method="updateTimeAndWeatherForPlayer")
	public void updateTimeAndWeatherForPlayer(EntityPlayerMP playerIn, WorldServer worldIn, CallbackInfo ci) {
		// Skips the call when the mod instance is missing or its server side is not loaded, which
		// leaves vanilla behaviour unchanged.
		if(XaeroMinimap.instance != null && XaeroMinimap.instance.isLoadedServer()) {
			XaeroMinimap.instance.getCommonEvents().onPlayerWorldJoin(playerIn);
		}
	}
}
