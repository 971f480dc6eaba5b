package xaero.common.events;

import net.minecraft.entity.player.EntityPlayerMP;

import xaero.common.server.player.IServerPlayer;
import xaero.common.server.player.ServerPlayerData;

/**
 * The server part: handles what happens to players on the server.
 */
public class CommonEvents {

	/**
	 * A player joined a world: it gets its data unless it has some.
	 */
	public void onPlayerWorldJoin(EntityPlayerMP player) {
		IServerPlayer serverPlayer = (IServerPlayer) player;
		// Existing data is kept, so joining a world again does not reset it. The cast throws
		// ClassCastException if the player does not implement IServerPlayer.
		if(serverPlayer.getXaeroMinimapPlayerData() == null)
			serverPlayer.setXaeroMinimapPlayerData(new ServerPlayerData());
	}

}
