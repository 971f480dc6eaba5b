/*
 * Reports model part renders to the minimap's FBO renderer while entity icons are being
 * prerendered. Both render and renderWithRotation are hooked at their start. When the global
 * DETECTING_MODEL_RENDERS flag is on and the part is visible, the part is passed to
 * onEntityIconsModelPartRenderDetection. The part's owning model is exposed through
 * IXaeroMinimapModelRenderer.
 */
package xaero.common.mixin;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Implements;
import org.spongepowered.asm.mixin.Interface;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xaero.common.core.IXaeroMinimapModelRenderer;
import xaero.common.minimap.MinimapInterface;
import xaero.common.minimap.render.radar.EntityIconPrerenderer;
import xaero.minimap.XaeroMinimap;

@Mixin(ModelRenderer.class)
@Implements(@Interface(iface = IXaeroMinimapModelRenderer.class, prefix = "xaero_model_renderer$"))
public class ModelRendererMixin implements IXaeroMinimapModelRenderer {
	
	/**
	 * Shadows of the part's showModel and isHidden flags; a part is only reported when it is shown and not hidden.
	 */
	@Shadow public boolean field_78806_j;
	@Shadow public boolean field_78807_k;
	/**
	 * The model this part belongs to, returned unchanged by getXaero_model.
	 */
	@Shadow @Final private ModelBase field_78810_s;
	@Inject(at = @At("HEAD"), method = "render(F)V")
	public void render(float scale, CallbackInfo ci) {
		// The mod instance is checked first, then the global detection flag, so normal rendering
		// costs only these field reads.
		if(XaeroMinimap.instance != null && EntityIconPrerenderer.DETECTING_MODEL_RENDERS && field_78806_j && !field_78807_k) {
			MinimapInterface minimapInterface = XaeroMinimap.instance.getInterfaces().getMinimapInterface();
			// If the minimap interface does not exist yet, the part simply goes unreported.
			if(minimapInterface != null)
				minimapInterface.getMinimapFBORenderer().onEntityIconsModelPartRenderDetection((ModelRenderer)(Object)this);
		}
	}
	@Inject(at = @At("HEAD"), method = "renderWithRotation(F)V")
	public void renderWithRotation(float scale, CallbackInfo ci) {
		// These are the same checks as in render, for parts drawn through the rotation path. Each
		// entry point reports on its own.
		if(XaeroMinimap.instance != null && EntityIconPrerenderer.DETECTING_MODEL_RENDERS && field_78806_j && !field_78807_k) {
			MinimapInterface minimapInterface = XaeroMinimap.instance.getInterfaces().getMinimapInterface();
			if(minimapInterface != null)
				minimapInterface.getMinimapFBORenderer().onEntityIconsModelPartRenderDetection((ModelRenderer)(Object)this);
		}
	}
	
	@Override
	public ModelBase getXaero_model() {
		return field_78810_s;
	}
}
