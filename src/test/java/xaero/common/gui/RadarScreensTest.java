/*
 * Drives both entity radar settings screens by clicking at coordinates worked out from the screen
 * size, then checks the settings in memory and as saved. Each test starts the mod on a fresh
 * temporary config folder and gives the shared game a new player. Starting a second mod on that
 * folder reads back what confirm saved. The tests cover escape and cancel, the colour encodings,
 * names and icons that wrap, disabled icon buttons, display toggles under a no-radar effect, and
 * the drop-down menu on its own.
 */
package xaero.common.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.input.Keyboard;

import xaero.common.effect.Effects;
import xaero.common.settings.ModOptions;
import xaero.common.settings.ModSettings;
import xaero.minimap.TestGame;
import xaero.minimap.XaeroMinimap;

public class RadarScreensTest {

	@Rule
	public TemporaryFolder configDirectory = new TemporaryFolder();

	private final Minecraft mc = Minecraft.func_71410_x();
	private final GuiScreen parent = new GuiScreen();
	private XaeroMinimap mod;
	private ScreenBase screen;
	private int w, h;

	@Before
	public void startInAGame() throws Exception {
		mod = start();
		// A new player for each test, so a potion effect added by one test does not carry over.
		mc.field_71439_g = new EntityPlayerSP();
	}

	private XaeroMinimap start() throws Exception {
		// Each call builds a new mod on the same folder, so it loads whatever an earlier confirm
		// wrote.
		return TestGame.start(new XaeroMinimap(), configDirectory.getRoot(), Side.CLIENT);
	}

	private List<Supplier<ScreenBase>> bothScreens() {
		List<Supplier<ScreenBase>> screens = new ArrayList<>();
		// The third argument is the screen that Escape opens, as the radar screen test shows; null
		// here.
		screens.add(() -> new GuiEntityRadarCategories(mod, parent, null));
		screens.add(() -> new GuiEntityRadar(mod, parent, null));
		return screens;
	}

	private void open(ScreenBase screen) {
		this.screen = screen;
		mc.displayGuiScreen(screen);
		// The origin the click helpers offset from: for a 480 by 240 screen, w is 240 and h is 20,
		// so clickNames(2) clicks at (308, 91).
		w = screen.width / 2;
		h = screen.height / 12;
	}

	private void click(int x, int y) throws Exception {
		// Each click is a press and then a release at the same point, sent to the concrete screen
		// type; the drop-down test shows that a release elsewhere selects nothing.
		if(screen instanceof GuiEntityRadar) {
			((GuiEntityRadar) screen).mouseClicked(x, y, 0);
			((GuiEntityRadar) screen).mouseReleased(x, y, 0);
		} else {
			((GuiEntityRadarCategories) screen).mouseClicked(x, y, 0);
			((GuiEntityRadarCategories) screen).mouseReleased(x, y, 0);
		}
	}

	private void clickDisplay(int row) throws Exception {
		// Rows are 25 pixels apart, starting 21 below h; the display, names and icons buttons sit
		// at w-8, w+68 and w+144.
		click(w - 8, h + 21 + 25 * row);
	}

	private void clickNames(int row) throws Exception {
		click(w + 68, h + 21 + 25 * row);
	}

	private void clickIcons(int row) throws Exception {
		click(w + 144, h + 21 + 25 * row);
	}

	private void selectColour(int row, int entry) throws Exception {
		// The first click opens the row's colour drop-down at h+25+25*row, and entries are 12
		// pixels apart, so selectColour(2, 3) opens at h+75 and picks at h+111.
		click(w - 131, h + 25 + 25 * row);
		click(w - 131, h + 25 + 25 * row + 12 * entry);
	}

	private void confirm() throws Exception {
		// Confirm sits at w-150 on this line, and the tests click cancel at w+10 on the same line.
		click(w - 150, screen.height / 6 + 173);
	}

	private String frame(int mouseX, int mouseY) {
		// TestGame.drawn returns what drawScreen drew as a string, so tests can search it for a
		// tooltip or a label.
		return TestGame.drawn(() -> screen.drawScreen(mouseX, mouseY, 0));
	}

	@Test
	public void categoriesScreenConfirmSavesItsEditsForTheNextStartAndCancelLeavesThem() throws Exception {
		open(new GuiEntityRadarCategories(mod, parent, null));
		// Row 0 is players, 2 mobs, 5 items: playerNames goes from its default 1 to 2, mobsColor
		// to entry 3, and ITEMS from off to on, all of which the restarted mod must read back.
		clickNames(0);
		selectColour(2, 3);
		clickDisplay(5);
		confirm();
		assertSame(parent, mc.currentScreen);
		ModSettings next = start().getSettings();
		assertEquals(2, next.playerNames);
		assertEquals(3, next.mobsColor);
		assertTrue(next.getClientBooleanValue(ModOptions.ITEMS));

		// The second round ends with cancel; the saved bytes show that cancel writes nothing,
		// while memory keeps the first confirm's values.
		File file = new File(configDirectory.getRoot(), ModSettings.FILE_NAME);
		byte[] saved = Files.readAllBytes(file.toPath());
		open(new GuiEntityRadarCategories(mod, parent, null));
		clickNames(0);
		clickDisplay(0);
		click(w + 10, screen.height / 6 + 173);
		assertSame(parent, mc.currentScreen);
		assertEquals(2, mod.getSettings().playerNames);
		assertTrue(mod.getSettings().getClientBooleanValue(ModOptions.PLAYERS));
		assertEquals(new String(saved), new String(Files.readAllBytes(file.toPath())));
	}

	@Test
	public void radarScreenConfirmSavesItsEditsAndEscapeAndCancelLeaveThem() throws Exception {
		GuiScreen escape = new GuiScreen();
		open(new GuiEntityRadar(mod, parent, escape));
		// Row 3 is hostile: hostileIcons goes from 1 to 2 only on confirm, while Escape opens the
		// given screen and leaves it at 1.
		clickIcons(3);
		selectColour(4, 2);
		clickDisplay(0);
		screen.keyTyped('\0', Keyboard.KEY_ESCAPE);
		assertSame(escape, mc.currentScreen);
		assertEquals(1, mod.getSettings().hostileIcons);
		open(new GuiEntityRadar(mod, parent, escape));
		clickIcons(3);
		click(w + 10, screen.height / 6 + 173);
		assertSame(parent, mc.currentScreen);
		assertEquals(1, mod.getSettings().hostileIcons);
		open(new GuiEntityRadar(mod, parent, escape));
		clickIcons(3);
		selectColour(4, 2);
		clickDisplay(0);
		confirm();
		assertSame(parent, mc.currentScreen);
		ModSettings next = start().getSettings();
		assertEquals(2, next.hostileIcons);
		// Entry 2 of the tamed row is colour 1, since its entry 0 stands for -1.
		assertEquals(1, next.tamedMobsColor);
		assertFalse(next.getClientBooleanValue(ModOptions.PLAYERS));
	}

	@Test
	public void eachRowsColourEncodingSurvivesAConfirm() throws Exception {
		for(Supplier<ScreenBase> newScreen : bothScreens()) {
			ModSettings settings = mod.getSettings();
			// Starts from the special -1 values and colour 0, so a confirm with no edits must
			// write each of them back unchanged.
			settings.playersColor = -1;
			settings.otherTeamColor = 5;
			settings.tamedMobsColor = -1;
			settings.mobsColor = 0;
			open(newScreen.get());
			confirm();
			assertEquals("-1 5 -1 0", settings.playersColor + " " + settings.otherTeamColor + " " + settings.tamedMobsColor + " " + settings.mobsColor);
			// the teams' first entry is the players' colour, stored as -1; the tamed row's second, colour 0
			open(newScreen.get());
			selectColour(1, 0);
			selectColour(4, 1);
			confirm();
			assertEquals(-1, settings.otherTeamColor);
			assertEquals(0, settings.tamedMobsColor);
		}
	}

	@Test
	public void namesAndIconsWrapAtTheRowsCount() throws Exception {
		for(Supplier<ScreenBase> newScreen : bothScreens()) {
			ModSettings settings = mod.getSettings();
			// Each value is the last one its button reaches, so one more click must wrap it to 0:
			// the players' names and the mobs' icons have three values, the teams' names and the
			// tamed icons four.
			settings.playerNames = 2;
			settings.otherTeamsNames = 3;
			settings.tamedIcons = 3;
			settings.mobIcons = 2;
			open(newScreen.get());
			clickNames(0);
			clickNames(1);
			clickIcons(4);
			clickIcons(2);
			confirm();
			assertEquals("0 0 0 0", settings.playerNames + " " + settings.otherTeamsNames + " " + settings.tamedIcons + " " + settings.mobIcons);
		}
	}

	@Test
	public void rowsBuiltWithNegativeIconsHaveTheirIconsButtonDisabled() throws Exception {
		for(Supplier<ScreenBase> newScreen : bothScreens()) {
			open(newScreen.get());
			// pressed, the teams' icons button would cycle from -4 to an option that does not exist
			clickIcons(1);
			clickIcons(5);
			// The icons tooltip shows when hovering row 0's button but not at row 6's position.
			assertFalse(frame(w + 144, h + 21 + 25 * 6).contains("How the radar shows the entities"));
			assertTrue(frame(w + 144, h + 21).contains("How the radar shows the entities"));
		}
	}

	@Test
	public void displayIsWrittenOnlyWhenToggled() throws Exception {
		for(Supplier<ScreenBase> newScreen : bothScreens()) {
			// Under the effect, getBooleanValue reads false for every option; two toggles must
			// leave PLAYERS on and ITEMS off, so confirm must not write back the value in force.
			mc.field_71439_g.addPotionEffect(new PotionEffect(Effects.NO_RADAR));
			open(newScreen.get());
			clickDisplay(0);
			clickDisplay(0);
			confirm();
			assertTrue(mod.getSettings().getClientBooleanValue(ModOptions.PLAYERS));
			assertFalse(mod.getSettings().getClientBooleanValue(ModOptions.ITEMS));
		}
	}

	@Test
	public void aNoRadarEffectTurnsTheDisplayOptionsOffButNotTheUsersValues() {
		ModSettings settings = mod.getSettings();
		assertTrue(settings.getBooleanValue(ModOptions.MOBS));
		mc.field_71439_g.addPotionEffect(new PotionEffect(Effects.NO_RADAR_HARMFUL));
		assertFalse(settings.getBooleanValue(ModOptions.MOBS));
		assertTrue(settings.getClientBooleanValue(ModOptions.MOBS));
		open(new GuiEntityRadarCategories(mod, parent, null));
		// The row shows the user's value, then in yellow (§e) the value in force.
		assertTrue(frame(0, 0).contains("text \"On\u00a7e (Off)\""));
	}

	@Test
	public void theDropDownOpensSelectsClosesAndScrolls() {
		String[] options = new String[20];
		for(int i = 0; i < options.length; i++)
			options[i] = "option " + i;
		int[] selected = {-1};
		GuiDropDown dropDown = new GuiDropDown(options, 0, 100, 50, 4, (menu, option) -> {
			selected[0] = option;
			return true;
		});
		// closed, it is one line; open, ten lines fit above 220
		assertFalse(dropDown.onDropDown(10, 113, 220));
		// Clicking the closed header at y 105 opens the list.
		dropDown.mouseClicked(10, 105, 0, 220);
		dropDown.mouseReleased(10, 105, 0, 220);
		assertFalse(dropDown.isClosed());
		assertTrue(dropDown.onDropDown(10, 219, 220));
		// pressed on one option and released on another: nothing
		dropDown.mouseClicked(10, 125, 0, 220);
		dropDown.mouseReleased(10, 137, 0, 220);
		assertEquals(-1, selected[0]);
		// scrolled down past the end, it stops at the last ten
		dropDown.mouseScrolled(-15, 10, 105, 220);
		dropDown.mouseClicked(10, 215, 0, 220);
		dropDown.mouseReleased(10, 215, 0, 220);
		// After scrolling to the end, the bottom line at 215 is option 19, the last, and choosing
		// it closes the list.
		assertEquals(19, selected[0]);
		assertTrue(dropDown.isClosed());
		dropDown.mouseClicked(10, 105, 0, 220);
		// Scrolling back up past the start brings option 0 to the top line.
		dropDown.mouseScrolled(30, 10, 105, 220);
		dropDown.mouseClicked(10, 105, 0, 220);
		dropDown.mouseReleased(10, 105, 0, 220);
		assertEquals(0, selected[0]);
		dropDown.mouseClicked(10, 105, 0, 220);
		// setClosed closes the list even with a press pending.
		dropDown.setClosed(true);
		assertTrue(dropDown.isClosed());
	}
}
