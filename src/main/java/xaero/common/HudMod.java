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
	private boolean loadedClient;
	private CommonEvents commonEvents;
	private boolean loadedServer;

	public HudMod() {
		INSTANCE = this;
	}

	/**
	 * Loads the client part.
	 */
	protected void loadClient() {
		interfaces = new InterfaceManager();
		loadedClient = true;
	}

	/**
	 * Loads the server part unless it is loaded.
	 */
	public void tryLoadLaterServer() {
		if(!loadedServer) {
			commonEvents = new CommonEvents();
			loadedServer = true;
		}
	}

	public boolean isLoadedServer() {
		return loadedServer;
	}

	public CommonEvents getCommonEvents() {
		return commonEvents;
	}

	public boolean isLoadedClient() {
		return loadedClient;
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
