/*
 * Attaches a MinecraftServerData slot to the MinecraftServer instance through IMinecraftServer.
 * Server-wide minimap state can then be stored on and read from the server object.
 */
package xaero.common.mixin;

import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Implements;
import org.spongepowered.asm.mixin.Interface;
import org.spongepowered.asm.mixin.Mixin;

import xaero.common.server.IMinecraftServer;
import xaero.common.server.MinecraftServerData;

@Mixin(MinecraftServer.class)
@Implements(@Interface(iface = IMinecraftServer.class, prefix = "xaero_server$"))
public class MinecraftServerMixin implements IMinecraftServer {
	
	/**
	 * Null until setXaeroMinimapServerData is called, and the getter returns it as is.
	 */
	private MinecraftServerData xaeroMinimapServerData;

	@Override
	public MinecraftServerData getXaeroMinimapServerData() {
		return xaeroMinimapServerData;
	}
	
	@Override
	public void setXaeroMinimapServerData(MinecraftServerData minecraftServerData) {
		this.xaeroMinimapServerData = minecraftServerData;
	}
}
