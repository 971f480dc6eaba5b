// Stand-in for Minecraft 1.12.2's entity model, not the game: a model draws its parts.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelBase {

	public void render(Entity entityIn, float scale) {
	}
}
