/*
 * Declares eight Potion constants for four features, minimap, radar, waypoints and cave maps, with
 * one variant built as not harmful and one as harmful for each. The boolean passed to
 * MinimapStatusEffect is that harmful flag, and each name string becomes a registry path under the
 * mod's id.
 */
package xaero.common.effect;

import net.minecraft.potion.Potion;

/**
 * The mod's status effects: each turns off one feature for the player who has it.
 */
public class Effects {

	public static final Potion NO_MINIMAP = new MinimapStatusEffect("no_minimap", false);
	public static final Potion NO_MINIMAP_HARMFUL = new MinimapStatusEffect("no_minimap_harmful", true);
	public static final Potion NO_RADAR = new MinimapStatusEffect("no_entity_radar", false);
	public static final Potion NO_RADAR_HARMFUL = new MinimapStatusEffect("no_entity_radar_harmful", true);
	public static final Potion NO_WAYPOINTS = new MinimapStatusEffect("no_waypoints", false);
	public static final Potion NO_WAYPOINTS_HARMFUL = new MinimapStatusEffect("no_waypoints_harmful", true);
	public static final Potion NO_CAVE_MAPS = new MinimapStatusEffect("no_cave_maps", false);
	public static final Potion NO_CAVE_MAPS_HARMFUL = new MinimapStatusEffect("no_cave_maps_harmful", true);

}
