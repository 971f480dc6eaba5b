package xaero.common.minimap.waypoints.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.resources.I18n;

import xaero.common.XaeroMinimapSession;
import xaero.common.minimap.MinimapProcessor;
import xaero.common.minimap.waypoints.Waypoint;

/**
 * Draws the session's waypoints in the world: each at the point of the screen where the player sees it, with its
 * name and its distance.
 */
public class WaypointsIngameRenderer {

	/**
	 * Draws on a screen of the window's size in pixels, y counted from the top, as the caller's projection sets up.
	 */
	public void render(XaeroMinimapSession session, float partialTicks, MinimapProcessor minimap) {
		Minecraft mc = Minecraft.func_71410_x();
		EntityPlayerSP player = mc.field_71439_g;
		if(player == null)
			return;
		// The eye position is interpolated between the last two ticks so labels move smoothly
		// within a frame; partialTicks 0.5 gives the midpoint.
		double eyeX = player.prevPosX + (player.posX - player.prevPosX) * partialTicks;
		double eyeY = player.prevPosY + (player.posY - player.prevPosY) * partialTicks + player.getEyeHeight();
		double eyeZ = player.prevPosZ + (player.posZ - player.prevPosZ) * partialTicks;
		double yaw = Math.toRadians(player.rotationYaw);
		double pitch = Math.toRadians(player.rotationPitch);
		double sinYaw = Math.sin(yaw), cosYaw = Math.cos(yaw), sinPitch = Math.sin(pitch), cosPitch = Math.cos(pitch);
		// pixels from the screen's centre for a point one block to the side at one block's depth
		double focalLength = mc.field_71440_d / 2.0 / Math.tan(Math.toRadians(mc.gameSettings.fovSetting) / 2);
		for(Waypoint w : session.getWaypointsManager().getWaypoints()) {
			double offX = w.getX() + 0.5 - eyeX;
			double offY = w.getY() + 0.5 - eyeY;
			double offZ = w.getZ() + 0.5 - eyeZ;
			// the offset along the view direction, the player's right and the player's up
			double depth = -offX * sinYaw * cosPitch - offY * sinPitch + offZ * cosYaw * cosPitch;
			// Points on or behind the eye plane are skipped; dividing by a zero or negative depth
			// would put them at infinity or mirrored.
			if(depth <= 0)
				continue;
			double right = -offX * cosYaw - offZ * sinYaw;
			double up = -offX * sinYaw * sinPitch + offY * cosPitch + offZ * cosYaw * sinPitch;
			// Dividing by depth gives perspective: a point 2 to the right at depth 4 lands half a
			// focalLength right of the centre.
			int screenX = (int) (mc.field_71443_c / 2 + right / depth * focalLength);
			// The sign is negated because screen y grows downward while up grows upward.
			int screenY = (int) (mc.field_71440_d / 2 - up / depth * focalLength);
			// This is the straight distance from the eye to the block's centre, rounded: offsets
			// 3, 4 and 0 give "5m".
			String distance = Math.round(Math.sqrt(offX * offX + offY * offY + offZ * offZ)) + "m";
			// The name is drawn 10 pixels above the distance, both starting at the projected
			// point.
			mc.fontRenderer.drawStringWithShadow(I18n.func_135052_a(w.getName()), screenX, screenY - 10, 0xFFFFFF);
			mc.fontRenderer.drawStringWithShadow(distance, screenX, screenY, 0xFFFFFF);
		}
	}

}
