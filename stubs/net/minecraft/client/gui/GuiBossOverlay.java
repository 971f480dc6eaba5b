// Stand-in for Minecraft 1.12.2's boss bar overlay, not the game: the bars stack down from the top of the screen.
// It extends the project's mixin, as the Mixin host would merge it, and draws each bar through the @Redirect handler.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.world.BossInfo;

import xaero.common.mixin.GuiBossOverlayMixin;

public class GuiBossOverlay extends GuiBossOverlayMixin {

	public final List<BossInfo> bossInfos = new ArrayList<>();

	public void renderBossHealth() {
		Minecraft mc = Minecraft.func_71410_x();
		int x = new ScaledResolution(mc).getScaledWidth() / 2 - 91;
		int y = 12;
		for (BossInfo bossInfo : bossInfos) {
			renderBossHealth(this, x, y, bossInfo);
			mc.fontRenderer.drawStringWithShadow(bossInfo.getName(), x, y - 9, 0xFFFFFF);
			// Unlike the game, bars never stop at a third of the height.
			y += 19;
		}
	}

	/** Draws one bar. */
	@Override
	protected void func_184052_a(int x, int y, BossInfo bossInfo) {
		Gui.drawRect(x, y, x + 182, y + 5, 0xFFFF0000);
	}
}
