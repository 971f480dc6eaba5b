// Stand-in for Minecraft 1.12.2's chunk data packet, not the game: the chunk's coordinates.
package net.minecraft.network.play.server;

public class SPacketChunkData {

	private final int chunkX;
	private final int chunkZ;

	public SPacketChunkData(int chunkX, int chunkZ) {
		this.chunkX = chunkX;
		this.chunkZ = chunkZ;
	}

	public int func_149273_e() {
		return chunkX;
	}

	public int func_149271_f() {
		return chunkZ;
	}
}
