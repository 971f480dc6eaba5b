package xaero.common.minimap.mcworld;

/**
 * The minimap's data kept on a client world.
 */
public class MinimapClientWorldData {

}
