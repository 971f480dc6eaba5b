// Stand-in for Minecraft 1.12.2's client world, not the game: the chunks the client has loaded. It extends the
// project's mixin, as the Mixin host would merge it.
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.chunk.Chunk;

import xaero.common.mixin.WorldClientMixin;

public class WorldClient extends WorldClientMixin {

	private final Map<Long, Chunk> chunks = new HashMap<>();

	private static long key(int x, int z) {
		return ((long) x << 32) | (z & 0xFFFFFFFFL);
	}

	public void loadChunk(int x, int z) {
		chunks.put(key(x, z), new Chunk(x, z));
	}

	/** The loaded chunk at these chunk coordinates, or null. */
	public Chunk func_72964_e(int x, int z) {
		// Null where unloaded; the game gives an empty chunk instead.
		return chunks.get(key(x, z));
	}
}
