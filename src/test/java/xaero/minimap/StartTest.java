/*
 * Starts the mod on the client side, then posts a potion registry event on the event bus and reads
 * back which status effects the mod registered, with each harmful one tagged " bad". With the
 * common config setting registerStatusEffects set to false, nothing is registered.
 */
package xaero.minimap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.potion.Potion;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.ForgeRegistry;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StartTest {

	@Rule
	public TemporaryFolder configDirectory = new TemporaryFolder();

	private ForgeRegistry<Potion> startAndRegister() throws Exception {
		// TestGame.start installs a new event bus, so the event posted below reaches only the
		// handlers this start registered.
		TestGame.start(new XaeroMinimap(), configDirectory.getRoot(), Side.CLIENT);
		ForgeRegistry<Potion> potions = new ForgeRegistry<>();
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(potions));
		return potions;
	}

	@Test
	public void startRegistersTheEightEffects() throws Exception {
		ForgeRegistry<Potion> potions = startAndRegister();
		// Starting on the client side loads both the client part and the server part.
		assertTrue(XaeroMinimap.instance.isLoadedClient() && XaeroMinimap.instance.isLoadedServer());
		List<String> names = new ArrayList<>();
		potions.getEntries().forEach((name, effect) -> names.add(name + (effect.isBadEffect() ? " bad" : "")));
		// The list comparison also checks order: each effect comes just before its harmful
		// variant.
		assertEquals(Arrays.asList("xaerominimap:no_minimap", "xaerominimap:no_minimap_harmful bad",
				"xaerominimap:no_entity_radar", "xaerominimap:no_entity_radar_harmful bad",
				"xaerominimap:no_waypoints", "xaerominimap:no_waypoints_harmful bad",
				"xaerominimap:no_cave_maps", "xaerominimap:no_cave_maps_harmful bad"), names);
	}

	@Test
	public void configOffRegistersNone() throws Exception {
		// The file is written before the mod starts, so preInit reads it. The format is one
		// key:value pair per line.
		Files.write(new File(configDirectory.getRoot(), "xaerominimap-common.txt").toPath(), Arrays.asList("registerStatusEffects:false"), StandardCharsets.UTF_8);
		assertTrue(startAndRegister().getEntries().isEmpty());
	}
}
