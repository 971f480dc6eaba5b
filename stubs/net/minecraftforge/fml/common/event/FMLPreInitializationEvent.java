// Stand-in for Forge 1.12.2's pre-initialization event, not Forge.
package net.minecraftforge.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {

	private final File modConfigurationDirectory;

	public FMLPreInitializationEvent(File modConfigurationDirectory) {
		this.modConfigurationDirectory = modConfigurationDirectory;
	}

	public File getModConfigurationDirectory() {
		return modConfigurationDirectory;
	}
}
