/*
 * Ties the minimap session lifecycle and chunk invalidation to the client's network handler.
 * handleJoinGame creates and initialises a session once per handler, first ending any session
 * still held in XaeroMinimapCore.currentSession. cleanup ends this handler's session and clears
 * the global only when it is that same session. Block, multi-block and chunk data packets each
 * mark the 3×3 chunks around the affected chunk as not clean through a reflected field. Failures
 * during session setup or teardown are wrapped and passed to the minimap interface rather than
 * propagated.
 */
package xaero.common.mixin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.network.play.server.SPacketBlockChange;
import net.minecraft.network.play.server.SPacketChunkData;
import net.minecraft.network.play.server.SPacketJoinGame;
import net.minecraft.network.play.server.SPacketMultiBlockChange;
import net.minecraft.world.chunk.Chunk;

import org.spongepowered.asm.mixin.Implements;
import org.spongepowered.asm.mixin.Interface;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xaero.common.MinimapLogs;
import xaero.common.XaeroMinimapSession;
import xaero.common.core.IXaeroMinimapClientPlayNetHandler;
import xaero.common.core.XaeroMinimapCore;
import xaero.common.minimap.MinimapInterface;
import xaero.minimap.XaeroMinimap;

@Mixin(NetHandlerPlayClient.class)
@Implements(@Interface(iface = IXaeroMinimapClientPlayNetHandler.class, prefix = "xaero_play_client$"))
public class NetHandlerPlayClientMixin implements IXaeroMinimapClientPlayNetHandler {
	
	/**
	 * The session owned by this handler: set only after init succeeds in handleJoinGame, and
	 * nulled in cleanup.
	 */
	private XaeroMinimapSession xaero_minimapSession;

	@Inject(at = @At("TAIL"), method = "handleMultiBlockChange")
	public void handleMultiBlockChange(SPacketMultiBlockChange packetIn, CallbackInfo ci) {
		// Only the first changed block's position is used. The shift by 4 turns a block coordinate
		// into a chunk coordinate, rounding down: x = 31 gives 1, and x = -17 gives -2.
		xaerominimap$chunkUpdateCallback(packetIn.func_179844_a()[0].func_180090_a().func_177958_n() >> 4, packetIn.func_179844_a()[0].func_180090_a().func_177952_p() >> 4);
	}
	
	@Inject(at = @At("TAIL"), method = "handleChunkData")
	public void handleChunkData(SPacketChunkData packetIn, CallbackInfo ci) {
		// Chunk data already carries chunk coordinates, so no shift is needed.
		xaerominimap$chunkUpdateCallback(packetIn.func_149273_e(), packetIn.func_149271_f());
	}
	
	@Inject(at = @At("TAIL"), method = "handleBlockChange")
	public void handleBlockChange(SPacketBlockChange packetIn, CallbackInfo ci) {
		xaerominimap$chunkUpdateCallback(packetIn.func_179827_b().func_177958_n() >> 4, packetIn.func_179827_b().func_177952_p() >> 4);
	}
	
	
	@Inject(at = @At("TAIL"), method = "handleJoinGame")
	public void handleJoinGame(SPacketJoinGame packetIn, CallbackInfo ci) {
		if(XaeroMinimap.instance != null && XaeroMinimap.instance.isLoadedClient()) {
			try {
				// A repeated join on the same handler keeps the existing session and creates
				// nothing.
				if(xaero_minimapSession == null) {
					if(XaeroMinimapCore.currentSession != null) {
						MinimapLogs.LOGGER.info("Previous minimap session still active. Probably using MenuMobs. Forcing it to end...");
						xaerominimap$cleanupCurrentSession();
					}
					// currentSession is assigned before init, so init runs with the new session
					// already current. The handler field is set only once init returns.
					XaeroMinimapSession minimapSession = XaeroMinimap.instance.createSession();
					XaeroMinimapCore.currentSession = minimapSession;
					minimapSession.init();
					xaero_minimapSession = minimapSession;
				}
			} catch (Throwable e) {
				// If init fails, the new session is still in currentSession while the handler
				// field was never set, so it is ended here through the global.
				if(XaeroMinimapCore.currentSession != null)
					xaerominimap$cleanupCurrentSession();
				// The error is handed to the interface instead of rethrown, so handling of the
				// join packet itself completes.
				RuntimeException wrappedException = new RuntimeException("Exception initializing Xaero's Minimap! ", e);
				MinimapInterface minimapInterface = XaeroMinimap.instance.getInterfaces().getMinimapInterface();
				if(minimapInterface != null)
					minimapInterface.setCrashedWith(wrappedException);
			}
		}
	}
	
	@Inject(at = @At("HEAD"), method = "cleanup()V")
	public void cleanup(CallbackInfo ci) {
		if(XaeroMinimap.instance != null && XaeroMinimap.instance.isLoadedClient()) {
			try {
				try {
					if(xaero_minimapSession != null)
						xaero_minimapSession.cleanup();
				} finally {
					// The finally runs even when session cleanup throws. The global is cleared
					// only if it is still this handler's session, since another session may have
					// replaced it.
					if(xaero_minimapSession == XaeroMinimapCore.currentSession)
						XaeroMinimapCore.currentSession = null;
					xaero_minimapSession = null;
				}
			} catch (Throwable e) {
				RuntimeException wrappedException = new RuntimeException("Exception finalizing Xaero's Minimap! ", e);
				MinimapInterface minimapInterface = XaeroMinimap.instance.getInterfaces().getMinimapInterface();
				if(minimapInterface != null)
					minimapInterface.setCrashedWith(wrappedException);
			}
		}
	}
	
	@Unique
	public void xaerominimap$chunkUpdateCallback(int chunkX, int chunkZ) {
		// Called first so chunkCleanField is ready for the reflective writes below.
		XaeroMinimapCore.ensureField();
		WorldClient worldClient = Minecraft.func_71410_x().field_71441_e;
		if(worldClient != null) {
			try {
				//marks the chunk and its neighbours as not clean
				for(int x = chunkX - 1; x < chunkX + 2; x++)
					for(int z = chunkZ - 1; z < chunkZ + 2; z++) {
						// Nine lookups in total: for chunk (2, 5) they cover x 1 to 3 and z 4 to
						// 6. Any null chunk is skipped.
						Chunk chunk = worldClient.func_72964_e(x, z);
						if(chunk != null)
							XaeroMinimapCore.chunkCleanField.set(chunk, false);
					}
			} catch (IllegalArgumentException | IllegalAccessException e) {
				// Reflection failures leave the packet handler as an unchecked exception.
				throw new RuntimeException(e);
			}
		}
	}
	
	@Unique
	private void xaerominimap$cleanupCurrentSession() {
		try {
			// Cleanup errors are logged and swallowed, and the finally clears the global either
			// way so a fresh session can be installed after it.
			XaeroMinimapCore.currentSession.cleanup();
		} catch (Throwable supressed) {
			MinimapLogs.LOGGER.error("suppressed exception", supressed);
		} finally {
			XaeroMinimapCore.currentSession = null;
		}
	}

	@Override
	public XaeroMinimapSession getXaero_minimapSession() {
		return xaero_minimapSession;
	}

	@Override
	public void setXaero_minimapSession(XaeroMinimapSession value) {
		this.xaero_minimapSession = value;
		
	}
}
