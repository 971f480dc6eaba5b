/*
 * Gives each server-side player a slot for the minimap's ServerPlayerData, reachable through
 * IServerPlayer. Other code can then store and read per-player minimap state on the player object
 * itself, without a separate lookup table.
 */
package xaero.common.mixin;

import net.minecraft.entity.player.EntityPlayerMP;

import org.spongepowered.asm.mixin.Implements;
import org.spongepowered.asm.mixin.Interface;
import org.spongepowered.asm.mixin.Mixin;

import xaero.common.server.player.IServerPlayer;
import xaero.common.server.player.ServerPlayerData;

@Mixin(EntityPlayerMP.class)
@Implements(@Interface(iface = IServerPlayer.class, prefix = "xaero_server_player$"))
public class EntityPlayerMPMixin implements IServerPlayer {
	
	/**
	 * Stays null until setXaeroMinimapPlayerData is called, so the getter can return null for a
	 * player that was never set up.
	 */
	private ServerPlayerData xaeroMinimapPlayerData;

	@Override
	public ServerPlayerData getXaeroMinimapPlayerData() {
		return xaeroMinimapPlayerData;
	}
	
	@Override
	public void setXaeroMinimapPlayerData(ServerPlayerData value) {
		this.xaeroMinimapPlayerData = value;
	}
}
