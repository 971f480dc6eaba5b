package xaero.common.misc;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Mouse;

public class Misc {

	/**
	 * The cursor's x in the window's pixels.
	 */
	public static int getMouseX(Minecraft mc) {
		return Mouse.getX();
	}

	/**
	 * The cursor's y in the window's pixels, counted from the top.
	 */
	public static int getMouseY(Minecraft mc) {
		// LWJGL counts y from the bottom, so this flips it: with field_71440_d at 480,
		// Mouse.getY() of 0 gives 479.
		return mc.field_71440_d - Mouse.getY() - 1;
	}

	/**
	 * The "key:value" lines of a plain text file, in order; none when the file is missing. A line with no colon is
	 * skipped.
	 */
	public static Map<String, String> readKeyValues(File file) throws IOException {
		Map<String, String> values = new LinkedHashMap<>();
		if(file.exists())
			for(String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
				// The line is split at the first colon only, so "a:b:c" gives key "a" and value
				// "b:c". A repeated key overwrites the earlier value but keeps the first position.
				String[] args = line.trim().split(":", 2);
				if(args.length == 2)
					values.put(args[0], args[1]);
			}
		return values;
	}

}
