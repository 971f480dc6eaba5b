package xaero.minimap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The host's part that the tests share: starting the mod on a bus of its own, and reading what a frame draws.
 */
public class TestGame {

	public static <M extends XaeroMinimap> M start(M mod, File configDirectory, Side side) throws IOException {
		// A new bus drops the handlers of mods started before, so each test sees only its own.
		MinecraftForge.EVENT_BUS = new EventBus();
		mod.preInit(new FMLPreInitializationEvent(configDirectory, side));
		return mod;
	}

	/**
	 * The lines the frame draws, as the stand-in writes them to standard output.
	 */
	public static String drawn(Runnable frame) {
		PrintStream standardOutput = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			frame.run();
		} finally {
			System.setOut(standardOutput);
		}
		// println ends lines with the platform separator; removing carriage returns makes the
		// output compare the same everywhere.
		return out.toString().replace("\r", "");
	}
}
