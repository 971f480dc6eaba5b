/*
 * Acts as the Forge mod's entry point. The constructor publishes the instance, and preInit loads
 * the common config from the mod configuration directory and registers the registry events. Only
 * on the client side does it also read the user's settings file before loading the client part.
 */
package xaero.minimap;

import java.io.File;
import java.io.IOException;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import xaero.common.HudMod;
import xaero.common.config.CommonConfig;
import xaero.common.events.RegistryEvents;
import xaero.common.settings.ModSettings;

@Mod(modid = XaeroMinimap.MODID)
public class XaeroMinimap extends HudMod {

	public static final String MODID = "xaerominimap";

	public static XaeroMinimap instance;

	public XaeroMinimap() {
		// Set as soon as Forge constructs the mod, so the static field is filled before preInit
		// runs.
		instance = this;
	}

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) throws IOException {
		commonConfig = new CommonConfig();
		commonConfig.load(event.getModConfigurationDirectory());
		MinecraftForge.EVENT_BUS.register(new RegistryEvents(this));
		// a dedicated server loads its server part on its first tick
		if(event.getSide().isClient()) {
			settings = new ModSettings(new File(event.getModConfigurationDirectory(), ModSettings.FILE_NAME));
			// A missing file leaves the defaults, so the first start needs no settings file.
			settings.loadSettings();
			loadClient();
			// the client's integrated server needs it
			tryLoadLaterServer();
		}
	}

}
