package xaero.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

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
		File file = new File(configDirectory, FILE_NAME);
		if(!file.exists())
			return;
		for(String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
			String[] args = line.trim().split(":", 2);
			if(args.length == 2 && args[0].equals("registerStatusEffects"))
				registerStatusEffects = Boolean.parseBoolean(args[1].trim());
		}
	}

}
