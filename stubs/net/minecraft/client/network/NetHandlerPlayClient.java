// Stand-in for Minecraft 1.12.2's client play connection, not the game. It extends the project's mixin, as the
// Mixin host would merge it, and calls each hook where its annotation says.
package net.minecraft.client.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.network.play.server.SPacketBlockChange;
import net.minecraft.network.play.server.SPacketChunkData;
import net.minecraft.network.play.server.SPacketJoinGame;
import net.minecraft.network.play.server.SPacketMultiBlockChange;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xaero.common.mixin.NetHandlerPlayClientMixin;

public class NetHandlerPlayClient extends NetHandlerPlayClientMixin {

	/** Makes the client's world and player. */
	public void handleJoinGame(SPacketJoinGame packetIn) {
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71441_e = new WorldClient();
		mc.field_71439_g = new EntityPlayerSP();
		handleJoinGame(packetIn, new CallbackInfo("handleJoinGame", false));
	}

	/** Loads the chunk into the client's world. */
	public void handleChunkData(SPacketChunkData packetIn) {
		Minecraft.func_71410_x().field_71441_e.loadChunk(packetIn.func_149273_e(), packetIn.func_149271_f());
		handleChunkData(packetIn, new CallbackInfo("handleChunkData", false));
	}

	/**
	 * Changes no block, unlike the game; only the hook runs.
	 */
	public void handleBlockChange(SPacketBlockChange packetIn) {
		handleBlockChange(packetIn, new CallbackInfo("handleBlockChange", false));
	}

	public void handleMultiBlockChange(SPacketMultiBlockChange packetIn) {
		handleMultiBlockChange(packetIn, new CallbackInfo("handleMultiBlockChange", false));
	}

	/** The connection closes: the client leaves its world. */
	public void cleanup() {
		cleanup(new CallbackInfo("cleanup", false));
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71441_e = null;
		mc.field_71439_g = null;
	}
}
