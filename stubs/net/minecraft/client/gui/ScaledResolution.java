// Stand-in for Minecraft 1.12.2's GUI scale, not the game: the largest whole scale that leaves the screen at least
// 320 by 240 scaled pixels.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {

	private final int scaleFactor;
	private final int scaledWidth;
	private final int scaledHeight;

	public ScaledResolution(Minecraft mc) {
		int scale = 1;
		while (mc.field_71443_c / (scale + 1) >= 320 && mc.field_71440_d / (scale + 1) >= 240)
			scale++;
		scaleFactor = scale;
		// Floor division here; the game rounds the scaled size up.
		scaledWidth = mc.field_71443_c / scale;
		scaledHeight = mc.field_71440_d / scale;
	}

	public int getScaleFactor() {
		return scaleFactor;
	}

	public int getScaledWidth() {
		return scaledWidth;
	}

	public int getScaledHeight() {
		return scaledHeight;
	}
}
