package xaero.common;

import xaero.common.config.CommonConfig;
import xaero.common.settings.ModSettings;

/**
 * What the mod's parts ask of the mod.
 */
public interface IXaeroMinimap {

	/**
	 * In HudMod, the field a subclass sets; null until then.
	 */
	CommonConfig getCommonConfig();

	ModSettings getSettings();

}
