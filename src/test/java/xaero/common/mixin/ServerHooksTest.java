/*
 * Tests the server-side hooks against a mod started as the SERVER side with an empty config
 * folder. The first tick of a dedicated server loads the mod's server part. After that, a player
 * joining a world through updateTimeAndWeatherForPlayer gets minimap player data, and later ticks
 * and joins keep the same objects. A plain MinecraftServer loads nothing, and a join before the
 * server part is loaded attaches no data.
 */
package xaero.common.mixin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.dedicated.DedicatedServer;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import xaero.common.events.CommonEvents;
import xaero.common.server.player.ServerPlayerData;
import xaero.minimap.TestGame;
import xaero.minimap.XaeroMinimap;

public class ServerHooksTest {

	@Rule
	public TemporaryFolder configDirectory = new TemporaryFolder();

	private XaeroMinimap mod;
	/**
	 * JUnit creates a new test instance for each test method, so every test gets a new server and
	 * player.
	 */
	private final DedicatedServer server = new DedicatedServer();
	private final EntityPlayerMP player = new EntityPlayerMP();

	@Before
	public void startADedicatedServer() throws Exception {
		mod = TestGame.start(new XaeroMinimap(), configDirectory.getRoot(), Side.SERVER);
	}

	private void joinAWorld() {
		// This call stands in for a player joining a world, which is where the player-data hook
		// runs.
		server.getPlayerList().updateTimeAndWeatherForPlayer(player, new WorldServer());
	}

	@Test
	public void theFirstTickLoadsTheServerPartAndAJoiningPlayerGetsData() {
		assertFalse(mod.isLoadedServer());
		server.tick();
		assertTrue(mod.isLoadedServer());
		joinAWorld();
		assertNotNull(player.getXaeroMinimapPlayerData());
	}

	@Test
	public void aLaterTickAndASecondJoinKeepWhatIsThere() {
		server.tick();
		CommonEvents loaded = mod.getCommonEvents();
		joinAWorld();
		ServerPlayerData data = player.getXaeroMinimapPlayerData();
		server.tick();
		joinAWorld();
		// The same objects are expected back, not equal copies.
		assertSame(loaded, mod.getCommonEvents());
		assertSame(data, player.getXaeroMinimapPlayerData());
	}

	@Test
	public void aServerThatIsNotDedicatedLoadsNothingOnItsTick() {
		// A MinecraftServer that is not a DedicatedServer.
		new MinecraftServer().tick();
		assertFalse(mod.isLoadedServer());
	}

	@Test
	public void beforeTheServerPartIsLoadedAJoinGivesNothing() {
		joinAWorld();
		assertNull(player.getXaeroMinimapPlayerData());
	}
}
