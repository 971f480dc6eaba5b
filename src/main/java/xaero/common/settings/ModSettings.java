/*
 * Holds the radar settings as public int fields plus an EnumMap of on/off options, and writes them
 * to and reads them from a file of name:value lines. Reflection finds the int settings, so a new
 * public non-static int field is saved and loaded with no further code. Each ModOptions constant
 * is written under its enum name after those fields. On loading, a key is tried first as a field
 * and, failing that, as an option name. getBooleanValue puts the no-radar effects over the stored
 * options without changing them.
 */
package xaero.common.settings;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.resources.I18n;

import xaero.common.effect.Effects;
import xaero.common.misc.Misc;

/**
 * The user's settings, kept in a plain text file of "name:value" lines.
 */
public class ModSettings {

	public static final String FILE_NAME = "xaerominimap.txt";

	/**
	 * The colour fields store an index into this array; the name key at the same index of
	 * ENCHANT_COLOR_NAMES labels that colour.
	 */
	public static final String[] ENCHANT_COLORS = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};
	public static final String[] ENCHANT_COLOR_NAMES = {"gui.xaero_black", "gui.xaero_dark_blue", "gui.xaero_dark_green", "gui.xaero_dark_aqua",
			"gui.xaero_dark_red", "gui.xaero_dark_purple", "gui.xaero_gold", "gui.xaero_gray", "gui.xaero_dark_gray", "gui.xaero_blue",
			"gui.xaero_green", "gui.xaero_aqua", "gui.xaero_red", "gui.xaero_purple", "gui.xaero_yellow", "gui.xaero_white"};
	/**
	 * Index 3 of this array and the next is the default entry, which otherTeamsNames,
	 * tamedMobNames and tamedIcons start at.
	 */
	public static final String[] ENTITY_NAMES_OPTIONS = {"gui.xaero_off", "gui.xaero_on", "gui.xaero_entity_names_named", "gui.xaero_entity_default"};
	public static final String[] ENTITY_ICONS_OPTIONS = {"gui.xaero_entity_icons_dots", "gui.xaero_entity_icons_icons", "gui.xaero_entity_icons_models", "gui.xaero_entity_default"};

	// colours are indexes of ENCHANT_COLORS; -1: team colours (players), the players' colour (other teams), the mobs' colour (tamed)
	public int playersColor = 15;
	public int playerNames = 1;
	public int playerIcons = 1;
	public int otherTeamColor = -1;
	public int otherTeamsNames = 3;
	public int mobsColor = 14;
	public int friendlyMobNames = 0;
	public int mobIcons = 1;
	public int hostileColor = 12;
	public int hostileMobNames = 0;
	public int hostileIcons = 1;
	public int tamedMobsColor = -1;
	public int tamedMobNames = 3;
	public int tamedIcons = 3;
	public int itemsColor = 4;
	public int itemNames = 0;
	public int otherColor = 5;
	public int otherNames = 0;

	private final File file;
	/**
	 * The constructor puts every option's default here, and getClientBooleanValue and
	 * toggleBooleanOptionValue rely on that when they unbox the stored Boolean.
	 */
	private final Map<ModOptions, Boolean> booleanValues = new EnumMap<>(ModOptions.class);

	public ModSettings(File file) {
		this.file = file;
		for(ModOptions option : ModOptions.values())
			booleanValues.put(option, option.getDefaultValue());
	}

	public static String getTranslation(boolean value) {
		return I18n.func_135052_a(value ? "gui.xaero_on" : "gui.xaero_off");
	}

	/**
	 * The user's value of the option.
	 */
	public boolean getClientBooleanValue(ModOptions option) {
		return booleanValues.get(option);
	}

	/**
	 * The value in force: the radar's display options are off while the player has a no-radar effect.
	 */
	public boolean getBooleanValue(ModOptions option) {
		EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
		// Checked on each call, so the result follows the effect as it starts and ends; with no
		// player, the stored value is returned.
		if(player != null && (player.isPotionActive(Effects.NO_RADAR) || player.isPotionActive(Effects.NO_RADAR_HARMFUL)))
			return false;
		return getClientBooleanValue(option);
	}

	public void toggleBooleanOptionValue(ModOptions option) {
		booleanValues.put(option, !booleanValues.get(option));
	}

	/**
	 * The callers only see public fields, through getFields and getField, so this test picks out
	 * the public instance int fields and keeps FILE_NAME and the static arrays out of the file.
	 */
	private static boolean isSetting(Field field) {
		return field.getType() == int.class && !Modifier.isStatic(field.getModifiers());
	}

	public void saveSettings() throws IOException {
		List<String> lines = new ArrayList<>();
		try {
			// getFields gives no fixed order, so the order of these lines may vary; loading does
			// not depend on it.
			for(Field field : ModSettings.class.getFields())
				if(isSetting(field))
					lines.add(field.getName() + ":" + field.getInt(this));
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
		for(ModOptions option : ModOptions.values())
			lines.add(option + ":" + booleanValues.get(option));
		// Creates the config directory if it does not exist yet, so Files.write has a folder to
		// write into.
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
	}

	/**
	 * Reads the settings file; a missing file leaves the defaults, and a line of no setting is skipped.
	 */
	public void loadSettings() throws IOException {
		for(Map.Entry<String, String> setting : Misc.readKeyValues(file).entrySet()) {
			try {
				Field field = ModSettings.class.getField(setting.getKey());
				// A public field of another type, such as FILE_NAME, is found here but skipped.
				if(isSetting(field))
					field.setInt(this, Integer.parseInt(setting.getValue()));
			} catch (NoSuchFieldException e) {
				// A key that is no field is tried as an option name, and a key matching neither is
				// dropped; parseBoolean gives false for anything but true in any case.
				for(ModOptions option : ModOptions.values())
					if(option.name().equals(setting.getKey()))
						booleanValues.put(option, Boolean.parseBoolean(setting.getValue()));
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
	}

}
