package xaero.common.config;

import java.io.File;
import java.io.IOException;

import xaero.common.misc.Misc;

/**
 * Settings shared by client and server, read from a plain text file of "key:value" lines.
 */
public class CommonConfig {

	public static final String FILE_NAME = "xaerominimap-common.txt";

	public boolean registerStatusEffects = true;

	/**
	 * Reads the file in the given directory; a missing file leaves the defaults.
	 */
	public void load(File configDirectory) throws IOException {
		// Only registerStatusEffects is read. Boolean.parseBoolean gives true only for "true" in
		// any letter case, after trimming, and false for any other value.
		String value = Misc.readKeyValues(new File(configDirectory, FILE_NAME)).get("registerStatusEffects");
		if(value != null)
			registerStatusEffects = Boolean.parseBoolean(value.trim());
	}

}
