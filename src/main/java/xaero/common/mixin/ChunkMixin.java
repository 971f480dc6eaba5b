/*
 * Adds a public boolean flag to every Chunk instance, starting as false.
 */
package xaero.common.mixin;

import net.minecraft.world.chunk.Chunk;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(Chunk.class)
public class ChunkMixin {

	public boolean xaero_chunkClean = false;
}
