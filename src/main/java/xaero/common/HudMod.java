/*
 * Keeps the current mod instance in the static INSTANCE and loads the mod's two parts separately.
 * loadClient makes the InterfaceManager, and tryLoadLaterServer makes CommonEvents only on its
 * first effective call. isLoadedClient and isLoadedServer just test those fields for null, so
 * getInterfaces and getCommonEvents return null until the matching load has run.
 */
package xaero.common;

import xaero.common.config.CommonConfig;
import xaero.common.events.CommonEvents;
import xaero.common.interfaces.InterfaceManager;
import xaero.common.settings.ModSettings;

/**
 * The base of the mod class; the instance Forge's loader constructed.
 */
public abstract class HudMod implements IXaeroMinimap {

	public static HudMod INSTANCE;

	protected CommonConfig commonConfig;
	protected ModSettings settings;
	private InterfaceManager interfaces;
	private CommonEvents commonEvents;

	public HudMod() {
		// Each construction overwrites INSTANCE, so a later instance replaces an earlier one.
		INSTANCE = this;
	}

	/**
	 * Loads the client part.
	 */
	protected void loadClient() {
		interfaces = new InterfaceManager();
	}

	/**
	 * Loads the server part unless it is loaded.
	 */
	public void tryLoadLaterServer() {
		if(commonEvents == null)
			commonEvents = new CommonEvents();
	}

	public boolean isLoadedServer() {
		return commonEvents != null;
	}

	public CommonEvents getCommonEvents() {
		return commonEvents;
	}

	public boolean isLoadedClient() {
		return interfaces != null;
	}

	public InterfaceManager getInterfaces() {
		return interfaces;
	}

	public XaeroMinimapSession createSession() {
		return new XaeroMinimapSession(this);
	}

	@Override
	public CommonConfig getCommonConfig() {
		return commonConfig;
	}

	@Override
	public ModSettings getSettings() {
		return settings;
	}

}
