/*
 * Builds the entity radar settings screen, with one row per entity category holding a color
 * dropdown, a display toggle, a names button and an icons button. Each RadarCategory copies its
 * values from ModSettings when the screen is constructed and keeps edits in its own fields.
 * Nothing is written back until Confirm, which runs every category's onConfirm and
 * onDisplayOptionConfirm, saves and goes back; Cancel just goes back. Categories are created in
 * the constructor, but their widgets are created in initGui from the current width and height.
 * Open dropdowns are drawn last and get clicks and scrolls first, so they win over whatever they
 * cover.
 */
package xaero.common.gui;

import java.io.IOException;
import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.text.TextComponentTranslation;

import xaero.common.IXaeroMinimap;
import xaero.common.graphics.CursorBox;
import xaero.common.misc.Misc;
import xaero.common.settings.ModOptions;
import xaero.common.settings.ModSettings;

public class GuiEntityRadar extends ScreenBase implements IDropDownCallback {
	
	/**
	 * Vertical pixel spacing between category rows; a row's index times this value offsets its
	 * label, dropdown and buttons.
	 */
	private final int ROW_HEIGHT = 25;
	public CursorBox nameTooltip = new CursorBox("gui.xaero_box_entity_radar_names");
	public CursorBox iconTooltip = new CursorBox("gui.xaero_box_entity_radar_icons");
	private ArrayList<RadarCategory> categories = new ArrayList<>();
	/**
	 * True when some dropdown was open during the previous drawScreen; that frame's value decides
	 * whether the base buttons see the real mouse.
	 */
	private boolean dropped;
	private String[] colorOptions;
	
	protected GuiEntityRadar(IXaeroMinimap modMain, GuiScreen parent, GuiScreen escape) {
		super(modMain, parent, escape, new TextComponentTranslation("gui.xaero_entity_radar"));
		colorOptions = createColorOptions();
		// The players list appends a team-colors entry after the shared colors, while the team and
		// tamed lists put an extra entry first, shifting every shared color up by one.
		String[] playerColorOptions = new String[colorOptions.length + 1];
		String[] teamColorOptions = new String[colorOptions.length + 1];
		String[] tameColorOptions = new String[colorOptions.length + 1];
		for(int i = 0; i < colorOptions.length; i++) {
			playerColorOptions[i] = colorOptions[i];
			teamColorOptions[i+1] = colorOptions[i];
			tameColorOptions[i+1] = colorOptions[i];
		}
		playerColorOptions[colorOptions.length] = "gui.xaero_team_colours";
		teamColorOptions[0] = "gui.xaero_players";
		tameColorOptions[0] = "gui.xaero_untamed_color";
		
		ModSettings settings = modMain.getSettings();
		
		// Players store -1 for team colors, which maps to the appended last index,
		// colorOptions.length, and back to -1 in onConfirm; with 16 shared colors, -1 becomes
		// index 16.
		categories.add(new RadarCategory("gui.xaero_players", settings.playersColor != -1 ? settings.playersColor : colorOptions.length, settings.playerNames, settings.playerIcons, 3, categories.size(), playerColorOptions, ModOptions.PLAYERS) {
			
			@Override
			public void onConfirm(ModSettings settings) {
				settings.playersColor = color < colorOptions.length ? color : -1;
				settings.playerNames = names;
				settings.playerIcons = icons;
			}
		});
		// Because of the one-entry shift, a stored color of -1 becomes index 0 here, and onConfirm
		// subtracts one again; icons of -4 marks a row without icon options that still shows icon
		// option 3.
		categories.add(new RadarCategory("gui.xaero_other_teams", settings.otherTeamColor + 1, settings.otherTeamsNames, -4, 4, categories.size(), teamColorOptions, ModOptions.DISPLAY_OTHER_TEAM) {
			
			@Override
			public void onConfirm(ModSettings settings) {
				settings.otherTeamColor = color - 1;
				settings.otherTeamsNames = names;
			}
		});
		categories.add(new RadarCategory("gui.xaero_mobs", settings.mobsColor, settings.friendlyMobNames, settings.mobIcons, 3, categories.size(), colorOptions, ModOptions.MOBS) {
			
			@Override
			public void onConfirm(ModSettings settings) {
				settings.mobsColor = color;
				settings.friendlyMobNames = names;
				settings.mobIcons = icons;
			}
		});
		categories.add(new RadarCategory("gui.xaero_hostile", settings.hostileColor, settings.hostileMobNames, settings.hostileIcons, 3, categories.size(), colorOptions, ModOptions.HOSTILE) {
			
			@Override
			public void onConfirm(ModSettings settings) {
				settings.hostileColor = color;
				settings.hostileMobNames = names;
				settings.hostileIcons = icons;
			}
		});
		// Same shift as the team row: a stored -1 becomes index 0, the untamed entry, and a stored
		// 0 becomes index 1.
		categories.add(new RadarCategory("gui.xaero_tamed", settings.tamedMobsColor + 1, settings.tamedMobNames, settings.tamedIcons, 4, categories.size(), tameColorOptions, ModOptions.TAMED) {
			
			@Override
			public void onConfirm(ModSettings settings) {
				settings.tamedMobsColor = color - 1;
				settings.tamedMobNames = names;
				settings.tamedIcons = icons;
			}
		});
		// Icons of -1 marks a row without icon options whose disabled button shows icon option 0.
		categories.add(new RadarCategory("gui.xaero_items", settings.itemsColor, settings.itemNames, -1, 3, categories.size(), colorOptions, ModOptions.ITEMS) {
			
			@Override
			public void onConfirm(ModSettings settings) {
				settings.itemsColor = color;
				settings.itemNames = names;
			}
		});
		categories.add(new RadarCategory("gui.xaero_other", settings.otherColor, settings.otherNames, -1, 3, categories.size(), colorOptions, ModOptions.ENTITIES) {
			
			@Override
			public void onConfirm(ModSettings settings) {
				settings.otherColor = color;
				settings.otherNames = names;
			}
		});
	}
	
	private String[] createColorOptions(){
		String[] result = new String[ModSettings.ENCHANT_COLOR_NAMES.length];
		// Entry 0 is only translated, while the others are prefixed with the formatting sign and
		// their color code from ENCHANT_COLORS.
		for(int i = 0; i < result.length; i++)
			if(i == 0)
				result[i] = I18n.func_135052_a(ModSettings.ENCHANT_COLOR_NAMES[i]);
			else
				result[i] = "§" + ModSettings.ENCHANT_COLORS[i] + I18n.func_135052_a(ModSettings.ENCHANT_COLOR_NAMES[i]);
		return result;
	}
	
	@Override
	public void initGui() {
		super.initGui();
		// Confirm applies each category's color, names, icons and display edits to the shared
		// settings before saving; a failed save is only printed and the screen still closes.
		this.addButton(new MySmallButton(200, this.width / 2 - 155, this.height / 6 + 168, I18n.func_135052_a("gui.xaero_confirm"), b -> {
			ModSettings settings = this.modMain.getSettings();
			for(RadarCategory c : this.categories) {
				c.onConfirm(settings);
				c.onDisplayOptionConfirm(settings);
			}
			try {
				settings.saveSettings();
			} catch (IOException e) {
				e.printStackTrace();
			}
			this.goBack();
		}));
		this.addButton(new MySmallButton(201, this.width / 2 + 5, this.height / 6 + 168, I18n.func_135052_a("gui.xaero_cancel"), b -> {
			this.goBack();
		}));
		// Dropdowns and row buttons are created here rather than in the constructor because their
		// positions need the current width and height.
		for(RadarCategory c : this.categories)
			c.init();
	}
	
	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		this.drawDefaultBackground();
		this.drawCenteredString(this.fontRenderer, this.title.func_150254_d(), this.width / 2, 5, 16777215);
		this.drawCenteredString(this.fontRenderer, I18n.func_135052_a("gui.xaero_entity_radar_type"), this.width / 2 - 136 - 40, this.height/12, -1);
		this.drawCenteredString(this.fontRenderer, I18n.func_135052_a("gui.xaero_entity_radar_color"), this.width / 2 - 80 + 4, this.height/12, -1);
		this.drawCenteredString(this.fontRenderer, I18n.func_135052_a("gui.xaero_entity_radar_visiblity"), this.width / 2 + 24, this.height/12, -1);
		this.drawCenteredString(this.fontRenderer, I18n.func_135052_a("gui.xaero_entity_radar_names"), this.width / 2 + 100, this.height/12, -1);
		this.drawCenteredString(this.fontRenderer, I18n.func_135052_a("gui.xaero_entity_radar_icons"), this.width / 2 + 176, this.height/12, -1);
		for(RadarCategory c : this.categories)
			c.render(mouseX, mouseY, partialTicks);
		// While a dropdown was open last frame, the base buttons are drawn with the mouse at 0,0,
		// so none shows a hover state under the open list.
		if(this.dropped)
			super.drawScreen(0, 0, partialTicks);
		else
			super.drawScreen(mouseX, mouseY, partialTicks);
		this.dropped = false;
		
		// The first pass draws closed dropdowns and flags any open one; the second draws open
		// dropdowns, so they appear above the closed ones and the buttons.
		for(RadarCategory c : this.categories)
			if(c.onDropdownRender(mouseX, mouseY, partialTicks, true))
				this.dropped = true;
		for(RadarCategory c : this.categories)
			c.onDropdownRender(mouseX, mouseY, partialTicks, false);
		
		// A tooltip box is drawn only for an enabled tiny button under the mouse, so disabled icon
		// buttons never show one.
		for(int k = 0; k < this.buttonList.size(); k++) {
			GuiButton b = this.buttonList.get(k);
			if(b instanceof MyTinyButton) {
				MyTinyButton optionWidget = (MyTinyButton)b;
				if(optionWidget.enabled && optionWidget.getTooltip() != null)
					if(mouseX >= b.x && mouseY >= b.y && mouseX < b.x + b.width && mouseY < b.y + b.height) {
						optionWidget.getTooltip().drawBox(mouseX, mouseY, this.width, this.height);
					}
			}
		}
	}
	
	@Override
	public boolean onSelected(GuiDropDown menu, int selected) {
		for(RadarCategory c : this.categories)
			if(c.onDropdownSelect(menu, selected))
				return true;
		return false;
	}
	
	@Override
	public void mouseClicked(int mouseX, int mouseY, int button) throws IOException {
		// Open dropdowns get the click first, and each category whose dropdown misses is closed
		// along the way; the second pass then lets closed dropdowns take the click before the
		// buttons do.
		for(RadarCategory c : this.categories)
			if(c.onClick(mouseX, mouseY, button, false))
				return;
		for(RadarCategory c : this.categories)
			if(c.onClick(mouseX, mouseY, button, true))
				return;
		super.mouseClicked(mouseX, mouseY, button);
	}
	
	@Override
	public void mouseReleased(int mouseX, int mouseY, int button) throws IOException {
		// Every dropdown gets the release, wherever the mouse is.
		for(RadarCategory c : this.categories)
			c.onRelease(mouseX, mouseY, button);
		super.mouseReleased(mouseX, mouseY, button);
	}
	
	@Override
	public boolean mouseScrolled(double mouseX, double mouseY, double wheel) {
		// The cast truncates, so wheel deltas between -1 and 1 skip dropdown scrolling; the
		// position is re-read through Misc and divided by the GUI scale factor instead of using
		// the given coordinates.
		if((int) wheel != 0) {
			int mouseXScaled = (int) (Misc.getMouseX(Minecraft.func_71410_x()) / new ScaledResolution(Minecraft.func_71410_x()).getScaleFactor());
			int mouseYScaled = (int) (Misc.getMouseY(Minecraft.func_71410_x()) / new ScaledResolution(Minecraft.func_71410_x()).getScaleFactor());
			for(RadarCategory c : this.categories)
				if(c.onScroll(mouseXScaled, mouseYScaled, wheel))
					return true;
		}

		return super.mouseScrolled(mouseX, mouseY, wheel);
	}
	
	/**
	 * Holds one row's edits; each subclass's onConfirm maps the row's color index, names and icons
	 * back into its own settings fields.
	 */
	public abstract class RadarCategory {
		String name;
		int index;
		GuiDropDown dropdown;
		int color;
		int names, icons;
		/**
		 * initialDisplay keeps the client value read at construction, so confirm can tell whether
		 * display changed and the button can compare it with the server value.
		 */
		boolean display, initialDisplay;
		/**
		 * Number of options the names button cycles through; the icons button uses the same count
		 * as its modulus.
		 */
		int totalNames;
		String[] dropdownOptions;
		ModOptions displayOption;
		
		public RadarCategory(String name, int color, int names, int icons, int totalNames, int index, String[] dropdownOptions, ModOptions displayOption) {
			this.name = name;
			this.color = color;
			this.names = names;
			this.icons = icons;
			this.display = this.initialDisplay = GuiEntityRadar.this.modMain.getSettings().getClientBooleanValue(displayOption);
			this.index = index;
			this.dropdownOptions = dropdownOptions;
			this.displayOption = displayOption;
			this.totalNames = totalNames;
		}
		
		public void init() {
			// Example: with height 240, row index 2 puts the dropdown at y = 20 + 20 + 50 = 90,
			// and the buttons 4 pixels higher.
			this.dropdown = new GuiDropDown(this.dropdownOptions, GuiEntityRadar.this.width / 2 - 136, GuiEntityRadar.this.height/12 + 20 + ROW_HEIGHT * this.index, 120, this.color, GuiEntityRadar.this);
			GuiEntityRadar.this.addButton(new MyTinyButton(null, GuiEntityRadar.this.width / 2 - 13, GuiEntityRadar.this.height/12 + 16 + ROW_HEIGHT * this.index, ModOptions.MOBS, this.getDisplayButtonText(), this::onSettingClicked));
			GuiEntityRadar.this.addButton(new MyTinyButton(GuiEntityRadar.this.nameTooltip, GuiEntityRadar.this.width / 2 + 63, GuiEntityRadar.this.height/12 + 16 + ROW_HEIGHT * this.index, I18n.func_135052_a(ModSettings.ENTITY_NAMES_OPTIONS[this.names]), (b) -> {
				// Cycles with wrap-around; with totalNames 3, names 2 becomes 0.
				this.names = (this.names + 1) % this.totalNames;
				b.displayString = I18n.func_135052_a(ModSettings.ENTITY_NAMES_OPTIONS[this.names]);
			}));
			// a negative value marks a category without icon options; it still encodes the shown option
			int icons = this.icons;
			// Decodes the marker: -4 gives option 3 and -1 gives option 0.
			if(icons < 0)
				icons = -icons - 1;
			MyTinyButton iconsButton = new MyTinyButton(GuiEntityRadar.this.iconTooltip, GuiEntityRadar.this.width / 2 + 139, GuiEntityRadar.this.height/12 + 16 + ROW_HEIGHT * this.index, I18n.func_135052_a(ModSettings.ENTITY_ICONS_OPTIONS[icons]), (b) -> {
				this.icons = (this.icons + 1) % this.totalNames;
				b.displayString = I18n.func_135052_a(ModSettings.ENTITY_ICONS_OPTIONS[this.icons]);
			});
			// Disabling keeps the click handler, which indexes with this.icons, from running while
			// icons is negative.
			if(this.icons < 0)
				iconsButton.enabled = false;
			GuiEntityRadar.this.addButton(iconsButton);
		}
		
		public void render(int mouseX, int mouseY, float partialTicks) {
			GuiEntityRadar.this.drawCenteredString(GuiEntityRadar.this.fontRenderer, I18n.func_135052_a(this.name), GuiEntityRadar.this.width / 2 - 176, GuiEntityRadar.this.height/12 + 22 + ROW_HEIGHT * this.index, 0xFFAAAAAA);
		}
		
		public boolean onDropdownRender(int mouseX, int mouseY, float partialTicks, boolean closed) {
			// In the closed pass this returns true for an open dropdown instead of drawing it; in
			// the open pass the caller ignores the result.
			if(closed == this.dropdown.isClosed())
				this.dropdown.drawButton(mouseX, mouseY, GuiEntityRadar.this.height);
			else
				return true;
			return false;
		}
		
		public boolean onDropdownSelect(GuiDropDown menu, int selected) {
			if(menu != this.dropdown)
				return false;
			this.color = selected;
			return true;
		}
		
		public boolean onClick(double mouseX, double mouseY, int button, boolean closed) {
			// The dropdown handles the click only when its open state matches the pass and the
			// point is on it; otherwise it is closed, which drops any open list clicked outside
			// of.
			if(closed == this.dropdown.isClosed() && this.dropdown.onDropDown((int)mouseX, (int)mouseY, GuiEntityRadar.this.height)) {
				this.dropdown.mouseClicked((int)mouseX, (int)mouseY, button, GuiEntityRadar.this.height);
				return true;
			} else
				this.dropdown.setClosed(true);
			return false;
		}

		public boolean onRelease(double mouseX, double mouseY, int button) {
			this.dropdown.mouseReleased((int)mouseX, (int)mouseY, button, GuiEntityRadar.this.height);
			// Always true; the caller ignores the result.
			return true;
		}
		
		public boolean onScroll(int mouseXScaled, int mouseYScaled, double wheel) {
			// Only an open dropdown under the cursor consumes the scroll.
			if(!this.dropdown.isClosed() && this.dropdown.onDropDown(mouseXScaled, mouseYScaled, GuiEntityRadar.this.height)) {
				this.dropdown.mouseScrolled((int)wheel, mouseXScaled, mouseYScaled, GuiEntityRadar.this.height);
				return true;
			}
			return false;
		}
		
		private void onSettingClicked(GuiButton b) {
			// Only the local flag changes here; settings change on confirm.
			this.display = !this.display;
			b.displayString = this.getDisplayButtonText();
		}
		
		private String getDisplayButtonText() {
			boolean serverSetting = GuiEntityRadar.this.modMain.getSettings().getBooleanValue(this.displayOption);
			// When the server value differs from the initial client value, it is appended in
			// yellow parentheses after the local value.
			return ModSettings.getTranslation(this.display) + (serverSetting != this.initialDisplay ? "§e (" + ModSettings.getTranslation(serverSetting) + ")" : "");
		}
		
		public void onDisplayOptionConfirm(ModSettings settings) {
			// Settings are changed only through a toggle, so it is applied just when the edited
			// value differs from the value at construction.
			if(this.display != this.initialDisplay)
				settings.toggleBooleanOptionValue(this.displayOption);
		}

		/**
		 * Called by Confirm before onDisplayOptionConfirm for every category.
		 */
		public abstract void onConfirm(ModSettings settings);
	}

}
