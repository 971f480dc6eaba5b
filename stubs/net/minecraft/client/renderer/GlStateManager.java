// Stand-in for Minecraft 1.12.2's GL state manager, not the game: GL state calls do nothing.
package net.minecraft.client.renderer;

/**
 * Unlike the game's versions, these calls need no GL context and keep no state for a test to
 * check.
 */
public class GlStateManager {

	public static void func_179128_n(int mode) {
	}

	public static void func_179096_D() {
	}

	public static void func_179130_a(double left, double right, double bottom, double top, double zNear, double zFar) {
	}

	public static void pushMatrix() {
	}

	public static void translate(double x, double y, double z) {
	}

	public static void popMatrix() {
	}

	public static void color(float red, float green, float blue, float alpha) {
	}

	public static void func_179147_l() {
	}

	public static void func_179084_k() {
	}

	public static void func_179120_a(int srcFactor, int dstFactor, int srcFactorAlpha, int dstFactorAlpha) {
	}

	public static void func_179141_d() {
	}

	public static void func_179118_c() {
	}

	public static void func_179092_a(int func, float ref) {
	}
}
