package xaero.common;

import xaero.common.config.CommonConfig;

/**
 * The base of the mod class; the instance Forge's loader constructed.
 */
public abstract class HudMod implements IXaeroMinimap {

	public static HudMod INSTANCE;

	protected CommonConfig commonConfig;

	public HudMod() {
		INSTANCE = this;
	}

	@Override
	public CommonConfig getCommonConfig() {
		return commonConfig;
	}

}
