package xaero.common.settings;

/**
 * The options the user turns on or off, each with its default.
 */
public enum ModOptions {

	/**
	 * saveSettings writes the options in this declaration order, and the defaults stay in force
	 * until a file is loaded.
	 */
	PLAYERS(true),
	DISPLAY_OTHER_TEAM(true),
	MOBS(true),
	HOSTILE(true),
	TAMED(true),
	ITEMS(false),
	ENTITIES(false);

	private final boolean defaultValue;

	ModOptions(boolean defaultValue) {
		this.defaultValue = defaultValue;
	}

	public boolean getDefaultValue() {
		return defaultValue;
	}

}
