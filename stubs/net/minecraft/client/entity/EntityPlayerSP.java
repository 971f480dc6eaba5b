// Stand-in for Minecraft 1.12.2's client player, not the game: its position and rotation. It extends the project's
// mixin, as the Mixin host would merge it, and calls the respawn hook first.
package net.minecraft.client.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xaero.common.mixin.EntityPlayerSPMixin;

public class EntityPlayerSP extends EntityPlayerSPMixin {

	public double posX, posY, posZ;
	public double prevPosX, prevPosY, prevPosZ;
	/** Degrees: yaw 0 faces +z, 90 faces -x; pitch 90 faces down. */
	public float rotationYaw, rotationPitch;

	private final Map<Potion, PotionEffect> activePotionsMap = new HashMap<>();

	/** A new player stands at the world's spawn point. */
	public EntityPlayerSP() {
		setLocationAndAngles(0.5, 64, 0.5, 0, 0);
	}

	public void setLocationAndAngles(double x, double y, double z, float yaw, float pitch) {
		prevPosX = posX = x;
		prevPosY = posY = y;
		prevPosZ = posZ = z;
		rotationYaw = yaw;
		rotationPitch = pitch;
	}

	public float getEyeHeight() {
		return 1.62F;
	}

	public boolean isPotionActive(Potion potionIn) {
		return activePotionsMap.containsKey(potionIn);
	}

	public void addPotionEffect(PotionEffect potioneffectIn) {
		activePotionsMap.put(potioneffectIn.getPotion(), potioneffectIn);
	}

	/** The player, dead, asks to live again: it is back at the spawn point. */
	public void respawnPlayer() {
		respawnPlayer(new CallbackInfo("respawnPlayer", false));
		// The game's respawn only asks the server; this stub moves the player back to spawn
		// itself.
		setLocationAndAngles(0.5, 64, 0.5, 0, 0);
	}
}
