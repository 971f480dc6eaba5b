// Stand-in for Minecraft 1.12.2's entity renderer, not the game: the model it draws the entity with.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;

public class Render {

	private final ModelBase mainModel;

	public Render(ModelBase mainModel) {
		this.mainModel = mainModel;
	}

	public ModelBase getMainModel() {
		return mainModel;
	}
}
