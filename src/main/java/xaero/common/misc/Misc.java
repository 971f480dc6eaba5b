package xaero.common.misc;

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
		return mc.field_71440_d - Mouse.getY() - 1;
	}

}
