/*
 * Runs the minimap mod through one pass of the host's calls and prints what each step leaves
 * behind. main pre-initializes a client-side XaeroMinimap with run/config, then, in order, posts a
 * potion Register event, joins a game over one NetHandlerPlayClient, loads a chunk grid and sends
 * block updates, respawns, draws an overlay frame, clicks through the radar categories screen,
 * prerenders horse-model icons, builds a default include list and disconnects. A first argument of
 * "server" sends control to runDedicatedServer instead, which pre-initializes for the server side
 * and reports loading and player data across joins and ticks. All steps share one mod, one
 * Minecraft and one connection, so later steps see what earlier ones changed.
 */
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.model.ModelHorse;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.SPacketBlockChange;
import net.minecraft.network.play.server.SPacketChunkData;
import net.minecraft.network.play.server.SPacketJoinGame;
import net.minecraft.network.play.server.SPacketMultiBlockChange;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.dedicated.DedicatedServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.BossInfo;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.ForgeRegistry;

import xaero.common.XaeroMinimapSession;
import xaero.common.category.ui.data.rule.GuiCategoryIncludeListUIEditorData;
import xaero.common.effect.Effects;
import xaero.common.gui.GuiEntityRadarCategories;
import xaero.common.interfaces.pushbox.BossHealthPushBox;
import xaero.common.minimap.render.radar.EntityIconPrerenderer;
import xaero.common.minimap.waypoints.Waypoint;
import xaero.common.settings.ModSettings;
import xaero.minimap.XaeroMinimap;

/**
 * Does the host's part, as Forge and the game would, so that each of the mod's jobs runs once, and prints what came back.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		// A relative path, resolved against the working directory; the settings file compared
		// after Confirm and Cancel is read from the same directory.
		File configDirectory = new File("run/config");
		// Only an exact first argument "server" takes the server path; any other argument, or
		// none, runs the client steps.
		if(args.length > 0 && args[0].equals("server")) {
			runDedicatedServer(configDirectory);
			return;
		}
		XaeroMinimap mod = new XaeroMinimap();
		mod.preInit(new FMLPreInitializationEvent(configDirectory, Side.CLIENT));

		ForgeRegistry<Potion> potions = new ForgeRegistry<>();
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(potions));
		System.out.println("Potion registry holds " + potions.getEntries().size() + " effects:");
		// Each _harmful constant in Effects is built with harmful true, so if those were
		// registered, they are the entries marked as bad.
		for(ResourceLocation name : potions.getEntries().keySet())
			System.out.println("  " + name + (potions.getEntries().get(name).isBadEffect() ? " (bad effect)" : ""));

		Minecraft mc = Minecraft.func_71410_x();
		NetHandlerPlayClient connection = new NetHandlerPlayClient();
		connection.handleJoinGame(new SPacketJoinGame());
		// Printed right after handleJoinGame, so it shows whether joining set
		// XaeroMinimapCore.currentSession.
		System.out.println("Joined a game; current session: " + XaeroMinimapSession.getCurrentSession());
		// Loads a 9 by 9 grid, -4 to 4 on both axes, 81 chunks; markAllClean and printNotClean
		// walk the same bounds and must change with it.
		for(int x = -4; x <= 4; x++)
			for(int z = -4; z <= 4; z++)
				connection.handleChunkData(new SPacketChunkData(x, z));
		// Setting every flag first means the next list holds only the chunks whose flag the single
		// packet that follows cleared.
		markAllClean(mc);
		connection.handleChunkData(new SPacketChunkData(0, 0));
		printNotClean(mc, "chunk data for chunk 0,0");
		markAllClean(mc);
		// With 16-block chunks, 37,64,5 lies in chunk 2,0, since 37 >> 4 is 2 and 5 >> 4 is 0.
		connection.handleBlockChange(new SPacketBlockChange(new BlockPos(37, 64, 5)));
		printNotClean(mc, "a block change at 37,64,5");
		markAllClean(mc);
		// Both blocks lie in chunk -2,-3: -20 >> 4 and -21 >> 4 are -2, and -40 >> 4 is -3.
		connection.handleMultiBlockChange(new SPacketMultiBlockChange(new BlockPos(-20, 70, -40), new BlockPos(-21, 70, -40)));
		printNotClean(mc, "a multi-block change at -20,70,-40 and -21,70,-40");

		mc.field_71439_g.setLocationAndAngles(10.7, 64, 40.2, 0, 0);
		mc.field_71439_g.respawnPlayer();
		System.out.println("The player died at 10.7,64,40.2 and respawned at " + mc.field_71439_g.posX + "," + mc.field_71439_g.posY + "," + mc.field_71439_g.posZ + "; waypoints:");
		for(Waypoint w : XaeroMinimapSession.getCurrentSession().getWaypointsManager().getWaypoints())
			System.out.println("  " + w.getName() + " at " + w.getX() + "," + w.getY() + "," + w.getZ());

		mc.ingameGUI.getBossOverlay().bossInfos.add(new BossInfo("Ender Dragon"));
		mc.ingameGUI.getBossOverlay().bossInfos.add(new BossInfo("Wither"));
		System.out.println("One overlay frame, facing the deathpoint, with two boss bars:");
		mc.ingameGUI.renderGameOverlay(0.5F);
		// getInterfaces stays null until loadClient has run, so this line relies on the client
		// pre-init having loaded the client part.
		BossHealthPushBox pushBox = mod.getInterfaces().getBossHealthPushBox();
		System.out.println("Boss health push box: active " + pushBox.isActive() + ", last bar at y " + pushBox.getLastBossHealthHeight());

		GuiScreen settingsMenu = new GuiScreen();
		GuiEntityRadarCategories screen = new GuiEntityRadarCategories(mod, settingsMenu, null);
		mc.displayGuiScreen(screen);
		System.out.println("The radar categories screen, opened over a settings menu; one frame:");
		screen.drawScreen(0, 0, 0);
		// The clicks below are offsets from half the width and a twelfth of the height, except
		// Confirm and Cancel, which are offsets from a sixth of the height.
		int w = screen.width / 2, h = screen.height / 12;
		click(screen, w + 68, h + 21); // the players' names
		click(screen, w - 131, h + 75); // the mobs' colour dropdown opens
		// If the dropdown's top is at h + 75, this click, 36 pixels lower, is three of
		// GuiDropDown's 12-pixel lines down: option 3, counting from 0, with no scroll.
		click(screen, w - 131, h + 111); // its fourth entry
		click(screen, w - 8, h + 141); // the items' display
		click(screen, w - 150, screen.height / 6 + 173); // Confirm
		File settingsFile = new File(configDirectory, ModSettings.FILE_NAME);
		String saved = new String(Files.readAllBytes(settingsFile.toPath()), StandardCharsets.UTF_8);
		System.out.println("Players' names, mobs' colour and items' display changed, then Confirm; back at the settings menu: " + (mc.currentScreen == settingsMenu) + "; the settings file:\n" + saved);
		screen = new GuiEntityRadarCategories(mod, settingsMenu, null);
		mc.displayGuiScreen(screen);
		click(screen, w + 68, h + 21);
		click(screen, w + 5, screen.height / 6 + 173); // Cancel
		// Equal text means the players' names change made before Cancel never reached the file.
		System.out.println("Opened again, players' names changed, then Cancel; back: " + (mc.currentScreen == settingsMenu) + ", the file unchanged: " + saved.equals(new String(Files.readAllBytes(settingsFile.toPath()), StandardCharsets.UTF_8)));
		mc.field_71439_g.addPotionEffect(new PotionEffect(Effects.NO_RADAR));
		screen = new GuiEntityRadarCategories(mod, settingsMenu, null);
		mc.displayGuiScreen(screen);
		System.out.println("The player has the no-radar effect; the screen's frame shows the forced display values in brackets:");
		screen.drawScreen(0, 0, 0);

		EntityIconPrerenderer prerenderer = mod.getInterfaces().getMinimapInterface().getMinimapFBORenderer().getEntityIconPrerenderer();
		Render horseRenderer = new Render(new ModelHorse());
		// type takes 0 and then 2, stepping by 2, so type 1 is never tried; 0 prints as horse and
		// 2 as mule.
		for(int type = 0; type <= 2; type += 2) {
			StringBuilder parts = new StringBuilder();
			for(ModelRenderer part : prerenderer.prerender(horseRenderer, new EntityHorse(type)))
				parts.append(" ").append(part.boxName);
			System.out.println("The radar icon of a " + (type == 0 ? "horse" : "mule") + " is drawn from its parts:" + parts);
		}

		GuiCategoryIncludeListUIEditorData includeList = GuiCategoryIncludeListUIEditorData.Builder.getDefault(ArrayList::new).build();
		System.out.println("The default category include list \"" + includeList.getDisplayName() + "\": " + includeList.getList().size()
				+ " entries; adders " + includeList.getTopAdder() + " above and " + includeList.getBottomAdder() + " below");

		connection.cleanup();
		System.out.println("Disconnected; current session: " + XaeroMinimapSession.getCurrentSession());
	}

	/**
	 * HudMod keeps commonEvents null until tryLoadLaterServer runs, so a join made before the
	 * first tick can come before the server part exists.
	 */
	private static void runDedicatedServer(File configDirectory) throws Exception {
		XaeroMinimap mod = new XaeroMinimap();
		mod.preInit(new FMLPreInitializationEvent(configDirectory, Side.SERVER));
		System.out.println("Dedicated server pre-init; server part loaded: " + mod.isLoadedServer());
		DedicatedServer server = new DedicatedServer();
		EntityPlayerMP player = new EntityPlayerMP();
		server.getPlayerList().updateTimeAndWeatherForPlayer(player, new WorldServer());
		System.out.println("A player joined a world before the first tick; loaded: " + mod.isLoadedServer() + ", player data: " + player.getXaeroMinimapPlayerData());
		server.tick();
		System.out.println("First tick; loaded: " + mod.isLoadedServer() + ", common events: " + mod.getCommonEvents());
		// tryLoadLaterServer creates CommonEvents only while the field is null, so if it runs on
		// each tick, this print shows the same object as the first tick's.
		server.tick();
		System.out.println("Second tick; loaded: " + mod.isLoadedServer() + ", common events: " + mod.getCommonEvents());
		server.getPlayerList().updateTimeAndWeatherForPlayer(player, new WorldServer());
		System.out.println("The player joined a world; player data: " + player.getXaeroMinimapPlayerData());
		// CommonEvents.onPlayerWorldJoin makes ServerPlayerData only when the player has none, so
		// a join that reaches it keeps the data printed before.
		server.getPlayerList().updateTimeAndWeatherForPlayer(player, new WorldServer());
		System.out.println("The player joined another world; player data: " + player.getXaeroMinimapPlayerData());
	}

	/**
	 * Press and release land at the same point; a GuiDropDown selects only when the release falls
	 * on the option that was pressed, and it resets the pressed option either way.
	 */
	private static void click(GuiEntityRadarCategories screen, int x, int y) throws IOException {
		screen.mouseClicked(x, y, 0);
		screen.mouseReleased(x, y, 0);
	}

	private static void markAllClean(Minecraft mc) {
		for(int x = -4; x <= 4; x++)
			for(int z = -4; z <= 4; z++)
				mc.field_71441_e.func_72964_e(x, z).xaero_chunkClean = true;
	}

	/**
	 * For each chunk in the grid whose flag is false, appends " x,z"; when there are none, the
	 * printed line ends right after the colon.
	 */
	private static void printNotClean(Minecraft mc, String after) {
		StringBuilder notClean = new StringBuilder();
		for(int x = -4; x <= 4; x++)
			for(int z = -4; z <= 4; z++) {
				Chunk chunk = mc.field_71441_e.func_72964_e(x, z);
				if(!chunk.xaero_chunkClean)
					notClean.append(" ").append(chunk.x).append(",").append(chunk.z);
			}
		System.out.println("Chunks no longer clean after " + after + ":" + notClean);
	}

}
