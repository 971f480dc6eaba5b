// Stand-in for Minecraft 1.12.2's block position, not the game.
package net.minecraft.util.math;

/**
 * No equals here, unlike Minecraft; equal positions compare unequal.
 */
public class BlockPos {

	private final int x;
	private final int y;
	private final int z;

	public BlockPos(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** The block that holds this point. */
	public BlockPos(double x, double y, double z) {
		this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public int func_177958_n() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int func_177952_p() {
		return z;
	}
}
