// Stand-in for Minecraft 1.12.2's server, not the game: it ticks and has a player list. It extends the project's
// mixin, as the Mixin host would merge it, and calls the tick hook first.
package net.minecraft.server;

import net.minecraft.server.management.PlayerList;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xaero.common.mixin.MixinFabricMinecraftServer;

public class MinecraftServer extends MixinFabricMinecraftServer {

	private final PlayerList playerList = new PlayerList();

	public void tick() {
		onTick(new CallbackInfo("tick", false));
	}

	public PlayerList getPlayerList() {
		return playerList;
	}
}
