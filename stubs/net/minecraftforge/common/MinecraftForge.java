// Stand-in for Forge 1.12.2's main bus holder, not Forge.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge {

	/** Not final here, unlike Forge's, so that each test can start the mod on a bus of its own. */
	public static EventBus EVENT_BUS = new EventBus();
}
