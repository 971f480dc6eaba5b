/*
 * Replaces each boss bar draw inside renderBossHealth. The original render call still runs, and
 * then the minimap's boss-health push box is marked active and given that bar's y coordinate.
 */
package xaero.common.mixin;

import net.minecraft.client.gui.GuiBossOverlay;
import net.minecraft.world.BossInfo;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import xaero.common.interfaces.pushbox.IBossHealthPushBox;
import xaero.minimap.XaeroMinimap;

@Mixin(GuiBossOverlay.class)
public abstract class GuiBossOverlayMixin {

	@Shadow
	protected abstract void func_184052_a(int x, int y, BossInfo bossInfo);
	
	@Redirect(method = "renderBossHealth()V", at=@At(value="INVOKE", target="Lnet/minecraft/client/gui/GuiBossOverlay;render(IILnet/minecraft/world/BossInfo;)V"))
	public void renderBossHealth(GuiBossOverlay instance, int x, int y, BossInfo bossInfo) {
		// A redirect replaces the call entirely, so the shadowed render has to be invoked here or
		// the bar would no longer be drawn.
		func_184052_a(x, y, bossInfo);
		if(XaeroMinimap.instance.isLoadedClient()) {
			IBossHealthPushBox bossHealthPushBox = XaeroMinimap.instance.getInterfaces().getBossHealthPushBox();
			if(bossHealthPushBox != null) {
				bossHealthPushBox.setActive(true);
				// This runs once per drawn bar, so the value left afterwards is the y of the last
				// bar.
				bossHealthPushBox.setLastBossHealthHeight(y);
			}
		}
	}
}
