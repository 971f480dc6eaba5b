// Stand-in for Forge 1.12.2's in-game overlay, not Forge. It extends the project's mixin, as the Mixin host would
// merge it, and calls its hook first, then draws the boss bars.
package net.minecraftforge.client;

import net.minecraft.client.gui.GuiBossOverlay;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xaero.common.mixin.GuiIngameForgeMixin;

public class GuiIngameForge extends GuiIngameForgeMixin {

	private final GuiBossOverlay overlayBoss = new GuiBossOverlay();

	public GuiBossOverlay getBossOverlay() {
		return overlayBoss;
	}

	/**
	 * Draws only the boss bars; Forge's draws the whole overlay.
	 */
	public void renderGameOverlay(float partialTicks) {
		renderGameOverlay(partialTicks, new CallbackInfo("renderGameOverlay", false));
		overlayBoss.renderBossHealth();
	}
}
