package xaero.common;

import xaero.common.core.XaeroMinimapCore;
import xaero.common.minimap.MinimapProcessor;
import xaero.common.minimap.waypoints.WaypointsManager;

/**
 * The minimap's state for one connection to a game, from joining it to leaving it.
 */
public class XaeroMinimapSession {

	/**
	 * The mod the session belongs to.
	 */
	private final IXaeroMinimap modMain;
	private WaypointsManager waypointsManager;
	private MinimapProcessor minimapProcessor;

	public XaeroMinimapSession(IXaeroMinimap modMain) {
		this.modMain = modMain;
	}

	/**
	 * Each call makes new managers. Before the first call and after cleanup, both getters return
	 * null.
	 */
	public void init() {
		waypointsManager = new WaypointsManager();
		minimapProcessor = new MinimapProcessor();
	}

	public void cleanup() {
		waypointsManager = null;
		minimapProcessor = null;
	}

	public WaypointsManager getWaypointsManager() {
		return waypointsManager;
	}

	public MinimapProcessor getMinimapProcessor() {
		return minimapProcessor;
	}

	/**
	 * Reads XaeroMinimapCore.currentSession, so it is null while the client is in no game.
	 */
	public static XaeroMinimapSession getCurrentSession() {
		return XaeroMinimapCore.currentSession;
	}

}
