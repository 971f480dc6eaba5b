package xaero.common.interfaces;

import xaero.common.interfaces.pushbox.BossHealthPushBox;
import xaero.common.minimap.MinimapInterface;

/**
 * The client part: the minimap and the boxes it keeps clear of.
 */
public class InterfaceManager {

	/**
	 * Both are made with the manager and kept for its whole life, so the getters never return
	 * null.
	 */
	private final MinimapInterface minimapInterface = new MinimapInterface();
	private final BossHealthPushBox bossHealthPushBox = new BossHealthPushBox();

	public MinimapInterface getMinimapInterface() {
		return minimapInterface;
	}

	public BossHealthPushBox getBossHealthPushBox() {
		return bossHealthPushBox;
	}

}
