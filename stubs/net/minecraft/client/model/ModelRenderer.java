// Stand-in for Minecraft 1.12.2's model part, not the game: drawing it draws nothing, GL being left out. It extends
// the project's mixin, as the Mixin host would merge it, and calls the hooks first.
package net.minecraft.client.model;

import java.lang.reflect.Field;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xaero.common.mixin.ModelRendererMixin;

public class ModelRenderer extends ModelRendererMixin {

	public final String boxName;
	public float rotationPointX, rotationPointY, rotationPointZ;
	public float rotateAngleX, rotateAngleY, rotateAngleZ;

	public ModelRenderer(ModelBase model, String boxNameIn) {
		this.boxName = boxNameIn;
		// showModel, true unless the part is turned off; isHidden (field_78807_k) stays false unless the part is hidden
		field_78806_j = true;
		try {
			// the owning model, which the mixin's shadow names
			Field baseModel = ModelRendererMixin.class.getDeclaredField("field_78810_s");
			baseModel.setAccessible(true);
			baseModel.set(this, model);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public void setRotationPoint(float x, float y, float z) {
		rotationPointX = x;
		rotationPointY = y;
		rotationPointZ = z;
	}

	public void render(float scale) {
		render(scale, new CallbackInfo("render", false));
	}

	public void renderWithRotation(float scale) {
		renderWithRotation(scale, new CallbackInfo("renderWithRotation", false));
	}
}
