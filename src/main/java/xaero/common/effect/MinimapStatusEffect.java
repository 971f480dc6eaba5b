package xaero.common.effect;

import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;

import xaero.minimap.XaeroMinimap;

/**
 * A status effect of the mod, registered under its name in the mod's domain.
 */
public class MinimapStatusEffect extends Potion {

	public MinimapStatusEffect(String name, boolean harmful) {
		// The harmful flag goes to Potion, and isBadEffect reports it; the registry name is the
		// mod id plus name.
		super(harmful);
		setRegistryName(new ResourceLocation(XaeroMinimap.MODID, name));
	}

}
