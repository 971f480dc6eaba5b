/*
 * Adds a MinimapClientWorldData slot to each WorldClient through IXaeroMinimapClientWorld.
 * Per-world minimap state can then live on the client world object and be dropped together with
 * it.
 */
package xaero.common.mixin;

import net.minecraft.client.multiplayer.WorldClient;

import org.spongepowered.asm.mixin.Implements;
import org.spongepowered.asm.mixin.Interface;
import org.spongepowered.asm.mixin.Mixin;

import xaero.common.minimap.mcworld.IXaeroMinimapClientWorld;
import xaero.common.minimap.mcworld.MinimapClientWorldData;

@Mixin(WorldClient.class)
@Implements(@Interface(iface = IXaeroMinimapClientWorld.class, prefix = "xaero_world_client$"))
public class WorldClientMixin implements IXaeroMinimapClientWorld {
	
	/**
	 * Null until setXaero_minimapData is called, and the getter returns it unchanged.
	 */
	private MinimapClientWorldData xaero_minimapData;

	@Override
	public MinimapClientWorldData getXaero_minimapData() {
		return xaero_minimapData;
	}

	@Override
	public void setXaero_minimapData(MinimapClientWorldData value) {
		this.xaero_minimapData = value;
	}
}
