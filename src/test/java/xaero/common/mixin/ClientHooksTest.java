/*
 * Tests the client-side mixin hooks by driving the stub game classes the way the real client would
 * call them. Before each test, joinAGame clears the static session and the boss bars, starts a
 * fresh mod on a new event bus with an empty config folder, and joins a game through a new
 * connection. That join creates the session that most tests read through
 * XaeroMinimapSession.getCurrentSession(). The tests then send packets, respawn players or draw a
 * frame. They check the session's lifecycle, which chunks get marked dirty, deathpoints and the
 * drawn output.
 */
package xaero.common.mixin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Set;
import java.util.TreeSet;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.network.play.server.SPacketBlockChange;
import net.minecraft.network.play.server.SPacketChunkData;
import net.minecraft.network.play.server.SPacketJoinGame;
import net.minecraft.network.play.server.SPacketMultiBlockChange;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.BossInfo;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import xaero.common.XaeroMinimapSession;
import xaero.common.core.XaeroMinimapCore;
import xaero.common.interfaces.pushbox.BossHealthPushBox;
import xaero.common.minimap.waypoints.Waypoint;
import xaero.minimap.TestGame;
import xaero.minimap.XaeroMinimap;

public class ClientHooksTest {

	/**
	 * Each test gets a new empty folder as the mod's config directory, so settings written in one
	 * test never reach the next.
	 */
	@Rule
	public TemporaryFolder configDirectory = new TemporaryFolder();

	/**
	 * The client is one static instance shared by every test, so its world, player and boss bars
	 * carry over between tests unless joinAGame resets them.
	 */
	private final Minecraft mc = Minecraft.func_71410_x();
	private XaeroMinimap mod;
	private NetHandlerPlayClient connection;

	@Before
	public void joinAGame() throws Exception {
		// Drops any session an earlier test left behind, so the join below creates a new session
		// instead of first ending a leftover one.
		XaeroMinimapCore.currentSession = null;
		mc.ingameGUI.getBossOverlay().bossInfos.clear();
		// TestGame.start installs a new event bus, so handlers registered by an earlier test's mod
		// no longer receive events.
		mod = start(new XaeroMinimap());
		connection = new NetHandlerPlayClient();
		// The stub creates the world and player before calling the hook, so the session that the
		// hook creates can already see both.
		connection.handleJoinGame(new SPacketJoinGame());
	}

	private XaeroMinimap start(XaeroMinimap mod) throws Exception {
		return TestGame.start(mod, configDirectory.getRoot(), Side.CLIENT);
	}

	@Test
	public void joinMakesASessionAndDisconnectCleansItUp() {
		XaeroMinimapSession session = XaeroMinimapSession.getCurrentSession();
		assertNotNull(session.getWaypointsManager());
		assertNotNull(session.getMinimapProcessor());
		// The stub runs the hook first and only then clears the world and player.
		connection.cleanup();
		assertNull(XaeroMinimapSession.getCurrentSession());
		assertNull(session.getWaypointsManager());
	}

	/**
	 * Marks all 49 chunks from -3 to 3 clean, runs the packet, then collects each chunk left dirty
	 * as "x,z". The TreeSet makes the comparison ignore order. Every one of those chunks must be
	 * loaded first, because a chunk that is not loaded comes back null here.
	 */
	private Set<String> notCleanAfter(Runnable packet) {
		for(int x = -3; x <= 3; x++)
			for(int z = -3; z <= 3; z++)
				mc.field_71441_e.func_72964_e(x, z).xaero_chunkClean = true;
		packet.run();
		Set<String> notClean = new TreeSet<>();
		for(int x = -3; x <= 3; x++)
			for(int z = -3; z <= 3; z++) {
				Chunk chunk = mc.field_71441_e.func_72964_e(x, z);
				if(!chunk.xaero_chunkClean)
					notClean.add(chunk.x + "," + chunk.z);
			}
		return notClean;
	}

	@Test
	public void chunkDataAndBlockChangesMarkTheChunkAndItsNeighbours() {
		// Loads every chunk that notCleanAfter visits.
		for(int x = -3; x <= 3; x++)
			for(int z = -3; z <= 3; z++)
				connection.handleChunkData(new SPacketChunkData(x, z));
		// Chunk -1,1 plus its eight neighbours: x from -2 to 0 and z from 0 to 2, which makes nine
		// entries.
		Set<String> aroundMinusOneOne = new TreeSet<>();
		for(int x = -2; x <= 0; x++)
			for(int z = 0; z <= 2; z++)
				aroundMinusOneOne.add(x + "," + z);
		assertEquals(aroundMinusOneOne, notCleanAfter(() -> connection.handleChunkData(new SPacketChunkData(-1, 1))));
		// Block -1,60,31 lies in chunk -1,1: -1 floor-divided by 16 is -1, and 31 divided by 16 is
		// 1. In the next call, block -16,16 also falls in chunk -1,1, while block 40,40 falls in
		// chunk 2,2, whose surrounding chunks stay clean.
		assertEquals(aroundMinusOneOne, notCleanAfter(() -> connection.handleBlockChange(new SPacketBlockChange(new BlockPos(-1, 60, 31)))));
		// the first changed block gives the chunk
		assertEquals(aroundMinusOneOne, notCleanAfter(() -> connection.handleMultiBlockChange(
				new SPacketMultiBlockChange(new BlockPos(-16, 60, 16), new BlockPos(40, 60, 40)))));
	}

	@Test
	public void respawnAddsADeathpointWhereThePlayerStood() {
		// The stub calls the respawn hook before moving the player back to spawn, so the hook sees
		// this spot. The expected -4,70,12 is each coordinate rounded down: -3.2 gives -4, 70.9
		// gives 70, 12.6 gives 12.
		mc.field_71439_g.setLocationAndAngles(-3.2, 70.9, 12.6, 0, 0);
		mc.field_71439_g.respawnPlayer();
		Waypoint deathpoint = XaeroMinimapSession.getCurrentSession().getWaypointsManager().getWaypoints().get(0);
		assertEquals("gui.xaero_deathpoint -4,70,12", deathpoint.getName() + " " + deathpoint.getX() + "," + deathpoint.getY() + "," + deathpoint.getZ());
	}

	@Test
	public void anotherPlayersRespawnAddsNoDeathpoint() {
		// This player is not mc.field_71439_g, the one the client controls.
		new EntityPlayerSP().respawnPlayer();
		assertTrue(XaeroMinimapSession.getCurrentSession().getWaypointsManager().getWaypoints().isEmpty());
	}

	@Test
	public void overlayDrawsAWaypointInFrontWithItsNameAndDistanceAndNoneBehind() {
		// the player stands at 0.5,64,0.5 facing +z, its eyes 1.62 above its feet
		XaeroMinimapSession.getCurrentSession().getWaypointsManager().getWaypoints().add(new Waypoint(0, 64, 10, "gui.xaero_deathpoint"));
		// At z -10 this waypoint lies behind a player facing +z, and the exact frame below shows
		// nothing drawn for it.
		XaeroMinimapSession.getCurrentSession().getWaypointsManager().getWaypoints().add(new Waypoint(0, 64, -10, "Behind"));
		String frame = TestGame.drawn(() -> mc.ingameGUI.renderGameOverlay(1.0F));
		// x 427 is half of the 854-pixel window width. The name shown is the translation of the
		// key "gui.xaero_deathpoint".
		assertEquals("text \"Deathpoint\" at 427,268\ntext \"10m\" at 427,278\n", frame);
	}

	@Test
	public void bossBarsStayDrawnAndThePushBoxHoldsTheLastBarsY() {
		// At 854 by 480 the stub's GUI scale is 2, giving 427 scaled pixels across, so each bar
		// starts at 427/2-91 = 122 and ends at 304. Bars sit at y 12 and 12+19 = 31.
		mc.ingameGUI.getBossOverlay().bossInfos.add(new BossInfo("First"));
		mc.ingameGUI.getBossOverlay().bossInfos.add(new BossInfo("Second"));
		String frame = TestGame.drawn(() -> mc.ingameGUI.renderGameOverlay(1.0F));
		assertTrue(frame.contains("rect 122,12 to 304,17") && frame.contains("rect 122,31 to 304,36"));
		BossHealthPushBox pushBox = mod.getInterfaces().getBossHealthPushBox();
		assertTrue(pushBox.isActive());
		// 31 is the y of the second bar, the last one drawn.
		assertEquals(31, pushBox.getLastBossHealthHeight());
	}

	@Test
	public void aRepeatedJoinKeepsItsSession() {
		XaeroMinimapSession session = XaeroMinimapSession.getCurrentSession();
		connection.handleJoinGame(new SPacketJoinGame());
		assertSame(session, XaeroMinimapSession.getCurrentSession());
		assertNotNull(session.getWaypointsManager());
	}

	@Test
	public void aLeftoverSessionEndsBeforeTheNextStartsAndItsCleanupLeavesTheNextAlone() {
		XaeroMinimapSession leftover = XaeroMinimapSession.getCurrentSession();
		// A join through another connection while a session exists ends that session first, which
		// clears its waypoints manager.
		new NetHandlerPlayClient().handleJoinGame(new SPacketJoinGame());
		XaeroMinimapSession next = XaeroMinimapSession.getCurrentSession();
		assertNotSame(leftover, next);
		assertNull(leftover.getWaypointsManager());
		connection.cleanup();
		assertSame(next, XaeroMinimapSession.getCurrentSession());
		assertNotNull(next.getWaypointsManager());
	}

	@Test
	public void aSessionWhoseInitThrowsIsCleanedUpAndItsCrashHandedToTheInterface() throws Exception {
		// A one-element array lets the anonymous class hand back the session it created, so the
		// test can inspect it afterwards.
		XaeroMinimapSession[] made = new XaeroMinimapSession[1];
		XaeroMinimap failing = start(new XaeroMinimap() {
			@Override
			public XaeroMinimapSession createSession() {
				return made[0] = new XaeroMinimapSession(this) {
					@Override
					public void init() {
						// super.init() runs first, so the session is fully set up before it
						// throws; the test then checks that this setup was undone.
						super.init();
						throw new IllegalStateException("broken init");
					}
				};
			}
		});
		// Drops the session made by joinAGame, so the join below goes through the failing mod's
		// createSession.
		XaeroMinimapCore.currentSession = null;
		new NetHandlerPlayClient().handleJoinGame(new SPacketJoinGame());
		assertNull(XaeroMinimapSession.getCurrentSession());
		assertNull(made[0].getWaypointsManager());
		// The recorded crash wraps the exception thrown from init, so the message is on its cause.
		assertEquals("broken init", failing.getInterfaces().getMinimapInterface().getCrashedWith().getCause().getMessage());
	}
}
