/*
 * Screen for editing entity radar settings as seven rows (players, other teams, mobs, hostile,
 * tamed, items, other), each with a color drop-down, a display toggle, a names cycle button and an
 * icons cycle button. The constructor reads current values from ModSettings into RadarCategory
 * objects. initGui builds each row's widgets, and the mouse and drop-down callbacks are routed row
 * by row. Edits stay in the RadarCategory fields until the confirm button writes every row back,
 * saves and leaves, while cancel leaves without writing. Open drop-downs are drawn after closed
 * ones and get clicks and scrolls first.
 */
package xaero.common.gui;

import java.io.IOException;
import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.text.TextComponentTranslation;

import xaero.common.IXaeroMinimap;
import xaero.common.graphics.CursorBox;
import xaero.common.misc.Misc;
import xaero.common.settings.ModOptions;
import xaero.common.settings.ModSettings;

public class GuiEntityRadarCategories extends ScreenBase implements IDropDownCallback {
	
	/**
	 * Vertical spacing between rows; row index i is shifted down by 25 * i, so row 2's drop-down
	 * sits at height / 12 + 20 + 50.
	 */
	private final int ROW_HEIGHT = 25;
	private ArrayList<RadarCategory> categories;
	
	/**
	 * Set while drawing when any drop-down is open. The next frame then passes (0, 0) as the mouse
	 * position to super.drawScreen, so buttons under an expanded list get no cursor position.
	 */
	private boolean dropped;
	
	private String[] colorOptions;
	
	public CursorBox nameTooltip = new CursorBox("gui.xaero_box_entity_radar_names");
	public CursorBox iconTooltip = new CursorBox("gui.xaero_box_entity_radar_icons");
	
	public GuiEntityRadarCategories(IXaeroMinimap modMain, GuiScreen parent, GuiScreen escape) {
		super(modMain, parent, escape, new TextComponentTranslation("gui.xaero_entity_radar_categories"));
		categories = new ArrayList<RadarCategory>();
		colorOptions = createColorOptions();
		// With N colors, the player list holds the colors at 0..N-1 and an extra entry at index N.
		// The team and tamed lists put their extra entry at index 0 and shift the colors up by
		// one.
		String[] playerOptions = new String[colorOptions.length + 1];
		String[] teamOptions = new String[colorOptions.length + 1];
		String[] tamedOptions = new String[colorOptions.length + 1];
		for(int i = 0; i < colorOptions.length; i++) {
			playerOptions[i] = colorOptions[i];
			teamOptions[i + 1] = colorOptions[i];
			tamedOptions[i + 1] = colorOptions[i];
		}
		playerOptions[colorOptions.length] = "gui.xaero_team_colours";
		teamOptions[0] = "gui.xaero_players";
		tamedOptions[0] = "gui.xaero_untamed_color";
		ModSettings settings = modMain.getSettings();
		// A stored playersColor of -1 selects index N, the last player entry; onConfirm maps that
		// index back to -1.
		categories.add(new RadarCategory("gui.xaero_players",(settings.playersColor != -1) ? settings.playersColor : colorOptions.length,settings.playerNames,settings.playerIcons,3,categories.size(),playerOptions,ModOptions.PLAYERS) {
			
			
			@Override
			public void onConfirm(ModSettings settings) {
				settings.playersColor = color < colorOptions.length ? color : -1;
				settings.playerNames = names;
				settings.playerIcons = icons;
			}
		});
		// otherTeamColor is stored one lower than its drop-down index, so -1 selects entry 0. The
		// icons value -4 disables the icons button, which shows label index 3 (-(-4) - 1).
		categories.add(new RadarCategory("gui.xaero_other_teams",settings.otherTeamColor + 1,settings.otherTeamsNames,-4,4,categories.size(),teamOptions,ModOptions.DISPLAY_OTHER_TEAM) {
			
			
			@Override
			public void onConfirm(ModSettings settings) {
				// Undoes the +1 shift, so index 0 is saved as -1 and index 3 as 2.
				settings.otherTeamColor = color - 1;
				settings.otherTeamsNames = names;
			}
		});
		categories.add(new RadarCategory("gui.xaero_mobs",settings.mobsColor,settings.friendlyMobNames,settings.mobIcons,3,categories.size(),colorOptions,ModOptions.MOBS) {
			
			
			@Override
			public void onConfirm(ModSettings settings) {
				settings.mobsColor = color;
				settings.friendlyMobNames = names;
				settings.mobIcons = icons;
			}
		});
		categories.add(new RadarCategory("gui.xaero_hostile",settings.hostileColor,settings.hostileMobNames,settings.hostileIcons,3,categories.size(),colorOptions,ModOptions.HOSTILE) {
			
			
			@Override
			public void onConfirm(ModSettings settings) {
				settings.hostileColor = color;
				settings.hostileMobNames = names;
				settings.hostileIcons = icons;
			}
		});
		// Same offset as other teams: tamedMobsColor -1 maps to index 0, and onConfirm subtracts
		// one again.
		categories.add(new RadarCategory("gui.xaero_tamed",settings.tamedMobsColor + 1,settings.tamedMobNames,settings.tamedIcons,4,categories.size(),tamedOptions,ModOptions.TAMED) {
			
			
			@Override
			public void onConfirm(ModSettings settings) {
				settings.tamedMobsColor = color - 1;
				settings.tamedMobNames = names;
				settings.tamedIcons = icons;
			}
		});
		// Items and other rows pass icons -1, which disables the icons button and shows label
		// index 0.
		categories.add(new RadarCategory("gui.xaero_items",settings.itemsColor,settings.itemNames,-1,3,categories.size(),colorOptions,ModOptions.ITEMS) {
			
			
			@Override
			public void onConfirm(ModSettings settings) {
				settings.itemsColor = color;
				settings.itemNames = names;
			}
		});
		categories.add(new RadarCategory("gui.xaero_other",settings.otherColor,settings.otherNames,-1,3,categories.size(),colorOptions,ModOptions.ENTITIES) {
			
			
			@Override
			public void onConfirm(ModSettings settings) {
				settings.otherColor = color;
				settings.otherNames = names;
			}
		});
	}

	/**
	 * Entry 0 is the bare I18n.func_135052_a result. Every other entry gets the "\247" prefix plus
	 * ENCHANT_COLORS[i], so ENCHANT_COLORS must be at least as long as ENCHANT_COLOR_NAMES.
	 */
	private String[] createColorOptions() {
		String[] colorOptions = new String[ModSettings.ENCHANT_COLOR_NAMES.length];
		for(int i = 0; i < colorOptions.length; i++) {
			if(i == 0)
				colorOptions[i] = I18n.func_135052_a(ModSettings.ENCHANT_COLOR_NAMES[i]);
			else
				colorOptions[i] = "\247" + ModSettings.ENCHANT_COLORS[i] + I18n.func_135052_a(ModSettings.ENCHANT_COLOR_NAMES[i]);
		}
		return colorOptions;
	}
	
	@Override
	public void initGui() {
		super.initGui();
        // Confirm writes every row's values, then its display toggle, then saves. An IOException
        // is only printed, and the screen goes back either way.
        addButton(new MySmallButton(200, width / 2 - 155, height / 6 + 168, I18n.func_135052_a("gui.xaero_confirm"), b -> {
        	ModSettings settings = modMain.getSettings();
        	for(RadarCategory c1 : categories) {
        		c1.onConfirm(settings);
        		c1.onDisplayOptionConfirm(settings);
        	}
        	try {
				settings.saveSettings();
			} catch (IOException e) {
				e.printStackTrace();
			}
        	goBack();
        }));
        addButton(new MySmallButton(201, width / 2 + 5, height / 6 + 168, I18n.func_135052_a("gui.xaero_cancel"), b -> {
        	this.goBack();
        }));
        // Runs after super.initGui and the two buttons, because row positions depend on width and
        // height and each row adds its own buttons to buttonList.
        for(RadarCategory c : categories)
        	c.init();
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.drawDefaultBackground();
        this.drawCenteredString(this.fontRenderer, this.title.func_150254_d(), this.width / 2, 5, 0xffffff);
        this.drawCenteredString(this.fontRenderer, I18n.func_135052_a("gui.xaero_entity_radar_category"), this.width / 2 - 176, this.height / 12, -1);
        this.drawCenteredString(this.fontRenderer, I18n.func_135052_a("gui.xaero_entity_radar_color"), this.width / 2 - 76, this.height / 12, -1);
        this.drawCenteredString(this.fontRenderer, I18n.func_135052_a("gui.xaero_entity_radar_visiblity"), this.width / 2 + 24, this.height / 12, -1);
        this.drawCenteredString(this.fontRenderer, I18n.func_135052_a("gui.xaero_entity_radar_names"), this.width / 2 + 100, this.height / 12, -1);
        this.drawCenteredString(this.fontRenderer, I18n.func_135052_a("gui.xaero_entity_radar_icons"), this.width / 2 + 176, this.height / 12, -1);
        for(RadarCategory c : categories)
        	c.render(mouseX,mouseY,partialTicks);
		// Uses the dropped flag from the previous frame, since this frame's drop-down state is
		// only checked below.
		if(dropped)
			super.drawScreen(0, 0, partialTicks);
		else
			super.drawScreen(mouseX, mouseY, partialTicks);
		dropped = false;
		// The first pass draws the closed drop-downs and reports whether any is open. The second
		// pass draws the open ones so expanded lists land on top of the other rows.
		for(RadarCategory c : categories)
			if(c.onDropdownRender(mouseX,mouseY,partialTicks, true))
				dropped = true;
		for(RadarCategory c : categories)
			c.onDropdownRender(mouseX,mouseY,partialTicks, false);
		// The small z offset lifts the tooltips above what was drawn before. A tooltip shows only
		// for an enabled MyTinyButton that has a tooltip and has the cursor inside its bounds;
		// display toggles pass null and never show one.
		GlStateManager.pushMatrix();
		GlStateManager.translate(0, 0, 0.1);
	      for(GuiButton b : this.buttonList) {
		          if(b instanceof MyTinyButton) {
		        	  MyTinyButton optionWidget = (MyTinyButton)b;
		        	  if(!optionWidget.enabled)
		        		  continue;
		        	  if(optionWidget.getTooltip() == null)
		        		  continue;
		        	  if(mouseX >= b.x && mouseY >= b.y && mouseX < b.x + b.width && mouseY < b.y + b.height)
		        		  optionWidget.getTooltip().drawBox(mouseX, mouseY, width, height);
		          }
	      }
		GlStateManager.popMatrix();
   }
	
	@Override
	public boolean onSelected(GuiDropDown menu, int selected) {
		for(RadarCategory c : categories)
			if(c.onDropdownSelect(menu,selected))
				return true;
		return false;
	}
	
	@Override
    public void mouseClicked(int mouseX, int mouseY, int button) throws IOException {
		for(RadarCategory c : categories)
			if(c.onClick(mouseX,mouseY,button,false))
				return;
		for(RadarCategory c : categories)
			if(c.onClick(mouseX,mouseY,button,true))
				return;
		super.mouseClicked(mouseX, mouseY, button);
	}
	
	@Override
    public void mouseReleased(int mouseX, int mouseY, int button) throws IOException {
		// Every drop-down gets the release whether or not it was clicked; onRelease's result is
		// ignored.
		for(RadarCategory c : categories)
			c.onRelease(mouseX,mouseY,button);
		super.mouseReleased(mouseX, mouseY, button);
	}
	
	@Override
	public boolean mouseScrolled(double mouseX, double mouseY, double wheel) {
		// The cursor is taken from Misc and divided by the GUI scale factor. The first open
		// drop-down under it consumes the scroll, and otherwise the base class handles it.
		if((int)wheel != 0) {
			int mouseXScaled = (int) (Misc.getMouseX(Minecraft.func_71410_x()) / new ScaledResolution(Minecraft.func_71410_x()).getScaleFactor());
			int mouseYScaled = (int) (Misc.getMouseY(Minecraft.func_71410_x()) / new ScaledResolution(Minecraft.func_71410_x()).getScaleFactor());
			for(RadarCategory c : categories)
				if(c.onScroll(mouseXScaled,mouseYScaled,wheel))
					return true;
		}
		return super.mouseScrolled(mouseX, mouseY, wheel);
	}
	
	/**
	 * Holds one row's editable state. color is a drop-down index, names and icons index the option
	 * label arrays and cycle modulo totalNames, and display is compared to initialDisplay at
	 * confirm.
	 */
	public abstract class RadarCategory {
		String name;
		int index;
		GuiDropDown dropdown;
		int color;
		int names;
		int icons;
		boolean display;
		boolean initialDisplay;
		int totalNames;
		String[] dropdownOptions;
		ModOptions displayOption;

		public RadarCategory(String name, int color, int names, int icons, int totalNames, int index, String[] dropdownOptions, ModOptions displayOption) { 
			this.name = name;
			this.color = color;
			this.names = names;
			this.icons = icons;
			// initialDisplay keeps the client value read here, so confirm can tell whether the
			// toggle changed.
			this.display = this.initialDisplay = GuiEntityRadarCategories.this.modMain.getSettings().getClientBooleanValue(displayOption);
			this.index = index;
			this.dropdownOptions = dropdownOptions;
			this.displayOption = displayOption;
			this.totalNames = totalNames;
		}
		
		public void init() {
			// The drop-down opens with the entry at index color selected.
			this.dropdown = new GuiDropDown(this.dropdownOptions, GuiEntityRadarCategories.this.width / 2 - 136, GuiEntityRadarCategories.this.height / 12 + 20 + ROW_HEIGHT * index, 120, color , GuiEntityRadarCategories.this);
			GuiEntityRadarCategories.this.addButton(new MyTinyButton(null, GuiEntityRadarCategories.this.width / 2 - 13, GuiEntityRadarCategories.this.height / 12 + 16 + ROW_HEIGHT * index, ModOptions.MOBS, getDisplayButtonText(), this::onSettingClicked));

			GuiEntityRadarCategories.this.addButton(new MyTinyButton(GuiEntityRadarCategories.this.nameTooltip, GuiEntityRadarCategories.this.width / 2 + 63, GuiEntityRadarCategories.this.height / 12 + 16 + ROW_HEIGHT * index, I18n.func_135052_a(ModSettings.ENTITY_NAMES_OPTIONS[this.names]), b -> {
				// Cycles 0 → 1 → 2 → 0 when totalNames is 3, and relabels the button from
				// ENTITY_NAMES_OPTIONS.
				this.names++;
				this.names %= totalNames;
				b.displayString = I18n.func_135052_a(ModSettings.ENTITY_NAMES_OPTIONS[this.names]);
			}));
			// a negative icons value marks a category without icon options; it still maps to a label index
			int icons = this.icons;
			if(icons < 0)
				icons = -icons - 1;
			// Cycles icons the same way; it is never reached for negative values because that
			// button is disabled.
			MyTinyButton iconsButton = new MyTinyButton(GuiEntityRadarCategories.this.iconTooltip, GuiEntityRadarCategories.this.width / 2 + 139, GuiEntityRadarCategories.this.height / 12 + 16 + ROW_HEIGHT * index, I18n.func_135052_a(ModSettings.ENTITY_ICONS_OPTIONS[icons]), b -> {
				this.icons++;
				this.icons %= totalNames;
				b.displayString = I18n.func_135052_a(ModSettings.ENTITY_ICONS_OPTIONS[this.icons]);
			});
			// Checks the stored sign, not the mapped local copy, to decide whether the row has
			// icon options.
			if(this.icons < 0)
				iconsButton.enabled = false;
			GuiEntityRadarCategories.this.addButton(iconsButton);
		}
		
		public void render(int mouseX, int mouseY, float partialTicks) {
	        GuiEntityRadarCategories.this.drawCenteredString(GuiEntityRadarCategories.this.fontRenderer, I18n.func_135052_a(name), GuiEntityRadarCategories.this.width / 2 - 176, GuiEntityRadarCategories.this.height / 12 + 22 + ROW_HEIGHT * index, 0xffaaaaaa);
		}
		
		public boolean onDropdownRender(int mouseX, int mouseY, float partialTicks, boolean closed) {
			// Draws only when the drop-down's state matches the pass. Returns true when it does
			// not, which the closed pass reads as "this one is open".
			if(closed == dropdown.isClosed())
				this.dropdown.drawButton(mouseX,mouseY,GuiEntityRadarCategories.this.height);
			else
				return true;
			return false;
		}
		
		public boolean onDropdownSelect(GuiDropDown menu, int selected) {
			if(menu == this.dropdown) {
				this.color = selected;
				return true;
			}
			return false;
		}
		
		public boolean onClick(double mouseX, double mouseY, int button, boolean closed) {
			// Forwards the click only when the state matches the pass and the cursor is over the
			// drop-down. Otherwise the drop-down is closed.
			if(closed == dropdown.isClosed() && dropdown.onDropDown((int)mouseX, (int)mouseY, GuiEntityRadarCategories.this.height)) {
				dropdown.mouseClicked((int)mouseX, (int)mouseY, button, GuiEntityRadarCategories.this.height);
				return true;
			} else
				dropdown.setClosed(true);
			return false;
		}
		
		public boolean onRelease(double mouseX, double mouseY, int button) {
			dropdown.mouseReleased((int)mouseX, (int)mouseY, button, GuiEntityRadarCategories.this.height);
			return true;
		}
		
		public boolean onScroll(int mouseXScaled, int mouseYScaled, double wheel) {
			// Only an open drop-down under the cursor scrolls. The wheel value is truncated to
			// int.
			if(!dropdown.isClosed() && dropdown.onDropDown(mouseXScaled, mouseYScaled, GuiEntityRadarCategories.this.height)) {
				this.dropdown.mouseScrolled((int)wheel, mouseXScaled, mouseYScaled, GuiEntityRadarCategories.this.height);
				return true;
			}
			return false;
		}

		private void onSettingClicked(GuiButton b) {
			display = !display;
			b.displayString = getDisplayButtonText();
		}
		
		private String getDisplayButtonText() {
			boolean serverSetting = GuiEntityRadarCategories.this.modMain.getSettings().getBooleanValue(displayOption);
			// Shows the local toggle value. When getBooleanValue differs from the client value
			// read at construction, that value is appended in brackets after the "\247e" prefix.
			return ModSettings.getTranslation(display) + ((serverSetting != initialDisplay) ? "\247e (" + ModSettings.getTranslation(serverSetting) + ")" : "");
		}

		public void onDisplayOptionConfirm(ModSettings settings) {
			// The option is toggled rather than set, so it is toggled only when the row's value
			// differs from the one it started with; otherwise confirming twice would flip it back.
			if(display != initialDisplay)
				settings.toggleBooleanOptionValue(displayOption);
		}
		
		/**
		 * Each row maps its drop-down index and its names and icons indices back onto its own
		 * ModSettings fields.
		 */
		public abstract void onConfirm(ModSettings settings);
		
	}
}
