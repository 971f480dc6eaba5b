package xaero.common.minimap;

import xaero.common.MinimapLogs;
import xaero.common.minimap.render.MinimapFBORenderer;
import xaero.common.minimap.waypoints.render.WaypointsIngameRenderer;

/**
 * The minimap on the client's screen, with the renderers it draws through.
 */
public class MinimapInterface {

	private final WaypointsIngameRenderer waypointsIngameRenderer = new WaypointsIngameRenderer();
	private final MinimapFBORenderer minimapFBORenderer = new MinimapFBORenderer();
	private Throwable crashedWith;

	public WaypointsIngameRenderer getWaypointsIngameRenderer() {
		return waypointsIngameRenderer;
	}

	public MinimapFBORenderer getMinimapFBORenderer() {
		return minimapFBORenderer;
	}

	/**
	 * Keeps the first throwable the minimap crashed with; later ones are left out.
	 */
	public void setCrashedWith(Throwable crashedWith) {
		// Only the first throwable is kept and logged; later calls neither log nor replace it.
		if(this.crashedWith == null) {
			this.crashedWith = crashedWith;
			MinimapLogs.LOGGER.error("Minimap crashed", crashedWith);
		}
	}

	/**
	 * Null until the first crash.
	 */
	public Throwable getCrashedWith() {
		return crashedWith;
	}

}
