/*
 * Setters through which boss-bar state is passed to a push box.
 */
package xaero.common.interfaces.pushbox;

public interface IBossHealthPushBox {

	void setActive(boolean active);

	void setLastBossHealthHeight(int lastBossHealthHeight);

}
