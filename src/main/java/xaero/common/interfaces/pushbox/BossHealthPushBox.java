package xaero.common.interfaces.pushbox;

/**
 * Keeps whether boss bars are drawn and the y of the last one, so that the minimap can be placed clear of them.
 */
public class BossHealthPushBox implements IBossHealthPushBox {

	private boolean active;
	/**
	 * Each value stays as last set until it is set again; the starting values are false and 0.
	 */
	private int lastBossHealthHeight;

	@Override
	public void setActive(boolean active) {
		this.active = active;
	}

	@Override
	public void setLastBossHealthHeight(int lastBossHealthHeight) {
		this.lastBossHealthHeight = lastBossHealthHeight;
	}

	public boolean isActive() {
		return active;
	}

	public int getLastBossHealthHeight() {
		return lastBossHealthHeight;
	}

}
