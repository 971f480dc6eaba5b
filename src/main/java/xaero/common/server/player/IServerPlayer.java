/*
 * Attaches the mod's ServerPlayerData to a server player.
 */
package xaero.common.server.player;

public interface IServerPlayer {

	ServerPlayerData getXaeroMinimapPlayerData();

	void setXaeroMinimapPlayerData(ServerPlayerData value);

}
