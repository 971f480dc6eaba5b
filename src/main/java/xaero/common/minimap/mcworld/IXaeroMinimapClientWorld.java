/*
 * Get and set the minimap's data kept on a client world object.
 */
package xaero.common.minimap.mcworld;

public interface IXaeroMinimapClientWorld {

	MinimapClientWorldData getXaero_minimapData();

	void setXaero_minimapData(MinimapClientWorldData value);

}
