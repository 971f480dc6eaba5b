// Stand-in for Minecraft 1.12.2's chunk, not the game. It extends the project's mixin, as the Mixin host would merge it.
package net.minecraft.world.chunk;

import xaero.common.mixin.ChunkMixin;

public class Chunk extends ChunkMixin {

	public final int x;
	public final int z;

	public Chunk(int x, int z) {
		this.x = x;
		this.z = z;
	}
}
