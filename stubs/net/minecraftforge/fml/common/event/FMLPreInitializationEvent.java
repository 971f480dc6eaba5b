// Stand-in for Forge 1.12.2's pre-initialization event, not Forge.
package net.minecraftforge.fml.common.event;

import java.io.File;

import net.minecraftforge.fml.relauncher.Side;

/**
 * Holds only the config directory and side it is built with, unlike Forge's, which also gives the
 * mod's log and suggested config file.
 */
public class FMLPreInitializationEvent {

	private final File modConfigurationDirectory;
	private final Side side;

	public FMLPreInitializationEvent(File modConfigurationDirectory, Side side) {
		this.modConfigurationDirectory = modConfigurationDirectory;
		this.side = side;
	}

	public File getModConfigurationDirectory() {
		return modConfigurationDirectory;
	}

	public Side getSide() {
		return side;
	}
}
