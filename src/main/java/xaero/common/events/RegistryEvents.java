/*
 * Registers eight status effects with Forge's Potion registry when its register event fires, but
 * only if the common config enables status effects.
 */
package xaero.common.events;

import net.minecraft.potion.Potion;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import xaero.common.IXaeroMinimap;
import xaero.common.effect.Effects;

public class RegistryEvents {

    /**
     * Supplies the common config, read fresh on each register event.
     */
    private IXaeroMinimap modMain;

    public RegistryEvents(IXaeroMinimap modMain) {
        this.modMain = modMain;
    }

    @SubscribeEvent
    public void handleRegisterEffectsEvent(RegistryEvent.Register<Potion> event) {
        // With the flag off, the handler returns before touching the registry, so none of these
        // effects get registered.
        if (!modMain.getCommonConfig().registerStatusEffects) return;
        // Effects go in pairs: each base effect followed by its _HARMFUL form.
        event.getRegistry().register(Effects.NO_MINIMAP);
        event.getRegistry().register(Effects.NO_MINIMAP_HARMFUL);
        event.getRegistry().register(Effects.NO_RADAR);
        event.getRegistry().register(Effects.NO_RADAR_HARMFUL);
        event.getRegistry().register(Effects.NO_WAYPOINTS);
        event.getRegistry().register(Effects.NO_WAYPOINTS_HARMFUL);
        event.getRegistry().register(Effects.NO_CAVE_MAPS);
        event.getRegistry().register(Effects.NO_CAVE_MAPS_HARMFUL);
    }
}
