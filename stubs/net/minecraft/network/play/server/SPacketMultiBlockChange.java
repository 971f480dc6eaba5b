// Stand-in for Minecraft 1.12.2's multi-block change packet, not the game: the changed blocks' positions.
package net.minecraft.network.play.server;

import net.minecraft.util.math.BlockPos;

public class SPacketMultiBlockChange {

	private final BlockUpdateData[] changedBlocks;

	public SPacketMultiBlockChange(BlockPos... positions) {
		changedBlocks = new BlockUpdateData[positions.length];
		for (int i = 0; i < positions.length; i++)
			changedBlocks[i] = new BlockUpdateData(positions[i]);
	}

	public BlockUpdateData[] func_179844_a() {
		return changedBlocks;
	}

	public class BlockUpdateData {

		private final BlockPos pos;

		public BlockUpdateData(BlockPos pos) {
			this.pos = pos;
		}

		public BlockPos func_180090_a() {
			return pos;
		}
	}
}
