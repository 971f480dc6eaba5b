package xaero.common.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.io.IOException;
import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;

import xaero.common.IXaeroMinimap;
import xaero.common.graphics.CursorBox;
import xaero.common.misc.Misc;
import xaero.common.settings.ModOptions;
import xaero.common.settings.ModSettings;

public class GuiEntityRadarCategories extends ScreenBase implements IDropDownCallback {
	
	private final int ROW_HEIGHT = 25;
	private ArrayList<RadarCategory> categories;
	
	private boolean dropped;
	
	private String[] colorOptions;
	
	public CursorBox nameTooltip = new CursorBox("gui.xaero_box_entity_radar_names");
	public CursorBox iconTooltip = new CursorBox("gui.xaero_box_entity_radar_icons");
	
	public GuiEntityRadarCategories(IXaeroMinimap modMain, Screen par1GuiScreen, Screen escEvent) {
		super(modMain, par1GuiScreen, escEvent, new TranslatableComponent("gui.xaero_entity_radar_categories"));
		categories = new ArrayList<RadarCategory>();
		colorOptions = createColorOptions();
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
		categories.add(new RadarCategory("gui.xaero_players",(settings.playersColor != -1) ? settings.playersColor : colorOptions.length,settings.playerNames,settings.playerIcons,3,categories.size(),playerOptions,ModOptions.PLAYERS) {
			
			
			@Override
			public void onConfirm(ModSettings settings) {
				settings.playersColor = color < colorOptions.length ? color : -1;
				settings.playerNames = names;
				settings.playerIcons = icons;
			}
		});
		categories.add(new RadarCategory("gui.xaero_other_teams",settings.otherTeamColor + 1,settings.otherTeamsNames,-4,4,categories.size(),teamOptions,ModOptions.DISPLAY_OTHER_TEAM) {
			
			
			@Override
			public void onConfirm(ModSettings settings) {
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
		categories.add(new RadarCategory("gui.xaero_tamed",settings.tamedMobsColor + 1,settings.tamedMobNames,settings.tamedIcons,4,categories.size(),tamedOptions,ModOptions.TAMED) {
			
			
			@Override
			public void onConfirm(ModSettings settings) {
				settings.tamedMobsColor = color - 1;
				settings.tamedMobNames = names;
				settings.tamedIcons = icons;
			}
		});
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

	private String[] createColorOptions() {
		String[] colorOptions = new String[ModSettings.ENCHANT_COLOR_NAMES.length];
		for(int i = 0; i < colorOptions.length; i++) {
			if(i == 0)
				colorOptions[i] = I18n.m_118938_(ModSettings.ENCHANT_COLOR_NAMES[i]);
			else
				colorOptions[i] = "\247" + ModSettings.ENCHANT_COLORS[i] + I18n.m_118938_(ModSettings.ENCHANT_COLOR_NAMES[i]);
		}
		return colorOptions;
	}
	
	@Override
	public void m_7856_() {
		super.m_7856_();
        m_142416_(new MySmallButton(200, f_96543_ / 2 - 155, f_96544_ / 6 + 168, new TranslatableComponent("gui.xaero_confirm"), b -> {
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
        m_142416_(new MySmallButton(201, f_96543_ / 2 + 5, f_96544_ / 6 + 168, new TranslatableComponent("gui.xaero_cancel"), b -> {
        	this.goBack();
        }));
        for(RadarCategory c : categories)
        	c.init();
	}

	@Override
	public void m_6305_(PoseStack matrixStack, int par1, int par2, float par3) {
        this.m_7333_(matrixStack);
        GuiComponent.m_93215_(matrixStack, this.f_96547_, this.f_96539_, this.f_96543_ / 2, 5, 0xffffff);
        GuiComponent.m_93208_(matrixStack, this.f_96547_, I18n.m_118938_("gui.xaero_entity_radar_category"), this.f_96543_ / 2 - 176, this.f_96544_ / 12, -1);
        GuiComponent.m_93208_(matrixStack, this.f_96547_, I18n.m_118938_("gui.xaero_entity_radar_color"), this.f_96543_ / 2 - 76, this.f_96544_ / 12, -1);
        GuiComponent.m_93208_(matrixStack, this.f_96547_, I18n.m_118938_("gui.xaero_entity_radar_visiblity"), this.f_96543_ / 2 + 24, this.f_96544_ / 12, -1);
        GuiComponent.m_93208_(matrixStack, this.f_96547_, I18n.m_118938_("gui.xaero_entity_radar_names"), this.f_96543_ / 2 + 100, this.f_96544_ / 12, -1);
        GuiComponent.m_93208_(matrixStack, this.f_96547_, I18n.m_118938_("gui.xaero_entity_radar_icons"), this.f_96543_ / 2 + 176, this.f_96544_ / 12, -1);
        for(RadarCategory c : categories)
        	c.render(matrixStack, par1,par2,par3);
		if(dropped)
			super.m_6305_(matrixStack, 0, 0, par3);
		else
			super.m_6305_(matrixStack, par1, par2, par3);
		dropped = false;
		for(RadarCategory c : categories)
			if(c.onDropdownRender(matrixStack, par1,par2,par3, true))
				dropped = true;
		for(RadarCategory c : categories)
			c.onDropdownRender(matrixStack, par1,par2,par3, false);
		matrixStack.m_85836_();
		matrixStack.m_85837_(0, 0, 0.1);
	      for(GuiEventListener el : this.m_6702_()) {
	    	  if(el instanceof AbstractWidget) {
		    	  AbstractWidget b = (AbstractWidget)el;
		          if(b instanceof MyTinyButton) {
		        	  MyTinyButton optionWidget = (MyTinyButton)b;
		        	  if(!optionWidget.f_93623_)
		        		  continue;
		        	  if(optionWidget.getTooltip() == null)
		        		  continue;
		        	  if(par1 >= b.f_93620_ && par2 >= b.f_93621_ && par1 < b.f_93620_ + b.m_5711_() && par2 < b.f_93621_ + b.m_93694_())
		        		  optionWidget.getTooltip().drawBox(matrixStack, par1, par2, f_96543_, f_96544_);
		          }
	    	  }
	      }
		matrixStack.m_85849_();
   }
	
	@Override
	public boolean onSelected(GuiDropDown menu, int selected) {
		for(RadarCategory c : categories)
			if(c.onDropdownSelect(menu,selected))
				return true;
		return false;
	}
	
	@Override
    public boolean m_6375_(double p_mouseClicked_1_, double p_mouseClicked_3_, int p_mouseClicked_5_) {
		for(RadarCategory c : categories)
			if(c.onClick(p_mouseClicked_1_,p_mouseClicked_3_,p_mouseClicked_5_,false))
				return true;
		for(RadarCategory c : categories)
			if(c.onClick(p_mouseClicked_1_,p_mouseClicked_3_,p_mouseClicked_5_,true))
				return true;
		return super.m_6375_(p_mouseClicked_1_, p_mouseClicked_3_, p_mouseClicked_5_);
	}
	
	@Override
    public boolean m_6348_(double p_mouseReleased_1_, double p_mouseReleased_3_, int p_mouseReleased_5_) {
		for(RadarCategory c : categories)
			c.onRelease(p_mouseReleased_1_,p_mouseReleased_3_,p_mouseReleased_5_);
		return super.m_6348_(p_mouseReleased_1_, p_mouseReleased_3_, p_mouseReleased_5_);
	}
	
	@Override
	public boolean m_6050_(double p_mouseScrolled_1_, double p_mouseScrolled_3_, double p_mouseScrolled_5_) {
		if((int)p_mouseScrolled_5_ != 0) {
			int mouseX = (int) (Misc.getMouseX(Minecraft.m_91087_()) / Minecraft.m_91087_().m_91268_().m_85449_());
			int mouseY = (int) (Misc.getMouseY(Minecraft.m_91087_()) / Minecraft.m_91087_().m_91268_().m_85449_());
			for(RadarCategory c : categories)
				if(c.onScroll(mouseX,mouseY,p_mouseScrolled_5_))
					return true;
		}
		return super.m_6050_(p_mouseScrolled_1_, p_mouseScrolled_3_, p_mouseScrolled_5_);
	}
	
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

		public RadarCategory(String name, int color, int names, int icons, int totalNames, int index, String[] list, ModOptions displayOption) { 
			this.name = name;
			this.color = color;
			this.names = names;
			this.icons = icons;
			this.display = this.initialDisplay = GuiEntityRadarCategories.this.modMain.getSettings().getClientBooleanValue(displayOption);
			this.index = index;
			this.dropdownOptions = list;
			this.displayOption = displayOption;
			this.totalNames = totalNames;
		}
		
		public void init() {
			this.dropdown = new GuiDropDown(this.dropdownOptions, GuiEntityRadarCategories.this.f_96543_ / 2 - 136, GuiEntityRadarCategories.this.f_96544_ / 12 + 20 + ROW_HEIGHT * index, 120, color , GuiEntityRadarCategories.this);
			GuiEntityRadarCategories.this.m_142416_(new MyTinyButton(null, GuiEntityRadarCategories.this.f_96543_ / 2 - 13, GuiEntityRadarCategories.this.f_96544_ / 12 + 16 + ROW_HEIGHT * index, ModOptions.MOBS, new TextComponent(getDisplayButtonText()), this::onSettingClicked));

			GuiEntityRadarCategories.this.m_142416_(new MyTinyButton(GuiEntityRadarCategories.this.nameTooltip, GuiEntityRadarCategories.this.f_96543_ / 2 + 63, GuiEntityRadarCategories.this.f_96544_ / 12 + 16 + ROW_HEIGHT * index, new TranslatableComponent(ModSettings.ENTITY_NAMES_OPTIONS[this.names]), b -> {
				this.names++;
				this.names %= totalNames;
				b.m_93666_(new TranslatableComponent(ModSettings.ENTITY_NAMES_OPTIONS[this.names]));
			}));
			// a negative icons value marks a category without icon options; it still maps to a label index
			int icons = this.icons;
			if(icons < 0)
				icons = -icons - 1;
			MyTinyButton iconsButton = new MyTinyButton(GuiEntityRadarCategories.this.iconTooltip, GuiEntityRadarCategories.this.f_96543_ / 2 + 139, GuiEntityRadarCategories.this.f_96544_ / 12 + 16 + ROW_HEIGHT * index, new TranslatableComponent(ModSettings.ENTITY_ICONS_OPTIONS[icons]), b -> {
				this.icons++;
				this.icons %= totalNames;
				b.m_93666_(new TranslatableComponent(ModSettings.ENTITY_ICONS_OPTIONS[this.icons]));
			});
			if(this.icons < 0)
				iconsButton.f_93623_ = false;
			GuiEntityRadarCategories.this.m_142416_(iconsButton);
		}
		
		public void render(PoseStack matrixStack, int par1, int par2, float par3) {
	        GuiComponent.m_93208_(matrixStack, GuiEntityRadarCategories.this.f_96547_, I18n.m_118938_(name), GuiEntityRadarCategories.this.f_96543_ / 2 - 176, GuiEntityRadarCategories.this.f_96544_ / 12 + 22 + ROW_HEIGHT * index, 0xffaaaaaa);
		}
		
		public boolean onDropdownRender(PoseStack matrixStack, int par1, int par2, float par3, boolean closed) {
			if(closed == dropdown.isClosed())
				this.dropdown.drawButton(matrixStack, par1,par2,GuiEntityRadarCategories.this.f_96544_);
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
		
		public boolean onClick(double p_mouseClicked_1_, double p_mouseClicked_3_, int p_mouseClicked_5_, boolean closed) {
			if(closed == dropdown.isClosed() && dropdown.onDropDown((int)p_mouseClicked_1_, (int)p_mouseClicked_3_, GuiEntityRadarCategories.this.f_96544_)) {
				dropdown.mouseClicked((int)p_mouseClicked_1_, (int)p_mouseClicked_3_, p_mouseClicked_5_, GuiEntityRadarCategories.this.f_96544_);
				return true;
			} else
				dropdown.setClosed(true);
			return false;
		}
		
		public boolean onRelease(double p_mouseReleased_1_, double p_mouseReleased_3_, int p_mouseReleased_5_) {
			dropdown.mouseReleased((int)p_mouseReleased_1_, (int)p_mouseReleased_3_, p_mouseReleased_5_, GuiEntityRadarCategories.this.f_96544_);
			return true;
		}
		
		public boolean onScroll(int mouseX, int mouseY, double p_mouseScrolled_5_) {
			if(!dropdown.isClosed() && dropdown.onDropDown(mouseX, mouseY, GuiEntityRadarCategories.this.f_96544_)) {
				this.dropdown.mouseScrolled((int)p_mouseScrolled_5_, mouseX, mouseY, GuiEntityRadarCategories.this.f_96544_);
				return true;
			}
			return false;
		}

		private void onSettingClicked(Button b) {
			display = !display;
			b.m_93666_(new TextComponent(getDisplayButtonText()));
		}
		
		private String getDisplayButtonText() {
			String s = "";
			boolean serverSetting = GuiEntityRadarCategories.this.modMain.getSettings().getBooleanValue(displayOption);
			s += ModSettings.getTranslation(display);
			s += (serverSetting != initialDisplay) ? "\247e (" + ModSettings.getTranslation(serverSetting) + ")" : "";
			return s;
		}

		public void onDisplayOptionConfirm(ModSettings settings) {
			if(display != initialDisplay)
				settings.toggleBooleanOptionValue(displayOption);
		}
		
		public abstract void onConfirm(ModSettings settings);
		
	}
}
