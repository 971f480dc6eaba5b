// Stand-in for Minecraft 1.12.2's server player list, not the game. It extends the project's mixin, as the Mixin
// host would merge it, and calls the hook first when a player joins a world.
package net.minecraft.server.management;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.WorldServer;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xaero.common.mixin.PlayerListMixin;

public class PlayerList extends PlayerListMixin {

	/** Sends the world's time and weather to a player who has joined it. */
	public void updateTimeAndWeatherForPlayer(EntityPlayerMP playerIn, WorldServer worldIn) {
		updateTimeAndWeatherForPlayer(playerIn, worldIn, new CallbackInfo("updateTimeAndWeatherForPlayer", false));
	}
}
