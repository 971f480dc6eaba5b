package xaero.common.core;

import java.lang.reflect.Field;

import net.minecraft.world.chunk.Chunk;

import xaero.common.XaeroMinimapSession;

public class XaeroMinimapCore {

	/**
	 * The session of the connection in use; null while the client is in no game.
	 */
	public static XaeroMinimapSession currentSession;

	/**
	 * The chunk's clean flag that ChunkMixin adds.
	 */
	public static Field chunkCleanField;

	/**
	 * Looked up by reflection only once and then kept. getField finds only public fields; when the
	 * field is absent, a RuntimeException wrapping NoSuchFieldException is thrown.
	 */
	public static void ensureField() {
		if(chunkCleanField == null) {
			try {
				chunkCleanField = Chunk.class.getField("xaero_chunkClean");
			} catch (NoSuchFieldException e) {
				throw new RuntimeException(e);
			}
		}
	}

}
