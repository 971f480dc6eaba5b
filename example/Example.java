import java.io.File;

import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.registries.ForgeRegistry;

import xaero.minimap.XaeroMinimap;

/**
 * Does the host's part, as Forge and the game would, so that each of the mod's jobs runs once, and prints what came back.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		File configDirectory = new File("run/config");
		XaeroMinimap mod = new XaeroMinimap();
		mod.preInit(new FMLPreInitializationEvent(configDirectory));

		ForgeRegistry<Potion> potions = new ForgeRegistry<>();
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(potions));
		System.out.println("Potion registry holds " + potions.getEntries().size() + " effects:");
		for(ResourceLocation name : potions.getEntries().keySet())
			System.out.println("  " + name + (potions.getEntries().get(name).isBadEffect() ? " (bad effect)" : ""));
	}

}
