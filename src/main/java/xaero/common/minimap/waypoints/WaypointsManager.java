package xaero.common.minimap.waypoints;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.util.math.BlockPos;

/**
 * The session's waypoints.
 */
public class WaypointsManager {

	private final List<Waypoint> waypoints = new ArrayList<>();

	/**
	 * This returns the live list, not a copy, so callers that add or remove change the session's
	 * waypoints.
	 */
	public List<Waypoint> getWaypoints() {
		return waypoints;
	}

	/**
	 * Adds a deathpoint at the block the player stands in.
	 */
	public void createDeathpoint(EntityPlayerSP player) {
		// Constructing a BlockPos from doubles floors each coordinate, so posY 64.9 gives 64 and
		// posX -0.5 gives -1.
		BlockPos pos = new BlockPos(player.posX, player.posY, player.posZ);
		waypoints.add(new Waypoint(pos.func_177958_n(), pos.getY(), pos.func_177952_p(), "gui.xaero_deathpoint"));
	}

}
