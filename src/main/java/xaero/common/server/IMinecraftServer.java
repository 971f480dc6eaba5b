/*
 * Attaches the mod's MinecraftServerData to a server object.
 */
package xaero.common.server;

public interface IMinecraftServer {

	MinecraftServerData getXaeroMinimapServerData();

	void setXaeroMinimapServerData(MinecraftServerData minecraftServerData);

}
