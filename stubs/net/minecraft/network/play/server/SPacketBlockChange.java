// Stand-in for Minecraft 1.12.2's block change packet, not the game: the changed block's position.
package net.minecraft.network.play.server;

import net.minecraft.util.math.BlockPos;

public class SPacketBlockChange {

	private final BlockPos blockPosition;

	public SPacketBlockChange(BlockPos blockPosition) {
		this.blockPosition = blockPosition;
	}

	public BlockPos func_179827_b() {
		return blockPosition;
	}
}
