package xaero.common;

import xaero.common.config.CommonConfig;

/**
 * What the mod's parts ask of the mod.
 */
public interface IXaeroMinimap {

	CommonConfig getCommonConfig();

}
