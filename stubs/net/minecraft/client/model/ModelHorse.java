// Stand-in for Minecraft 1.12.2's horse model, not the game: drawing it draws its head, body and tail, not its ears.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelHorse extends ModelBase {

	private final ModelRenderer head = new ModelRenderer(this, "head");
	private final ModelRenderer body = new ModelRenderer(this, "body");
	private final ModelRenderer tail = new ModelRenderer(this, "tail");
	private final ModelRenderer horseLeftEar = new ModelRenderer(this, "horseLeftEar");
	private final ModelRenderer horseRightEar = new ModelRenderer(this, "horseRightEar");
	private final ModelRenderer muleLeftEar = new ModelRenderer(this, "muleLeftEar");
	private final ModelRenderer muleRightEar = new ModelRenderer(this, "muleRightEar");

	public ModelHorse() {
		head.setRotationPoint(0, 4, -10);
		body.setRotationPoint(0, 11, 9);
		tail.setRotationPoint(0, 3, 14);
		for (ModelRenderer ear : new ModelRenderer[] {horseLeftEar, horseRightEar, muleLeftEar, muleRightEar})
			ear.setRotationPoint(0, 4, -10);
	}

	/**
	 * The entity is ignored here, whereas the game's model uses the horse's type to choose which
	 * ears to draw.
	 */
	@Override
	public void render(Entity entityIn, float scale) {
		head.render(scale);
		body.render(scale);
		tail.renderWithRotation(scale);
	}
}
