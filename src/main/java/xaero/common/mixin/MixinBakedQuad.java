/*
 * Mixin accessor interface that lets code cast a BakedQuad to this type and read the texture atlas
 * sprite it stores.
 */
package xaero.common.mixin;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.block.model.BakedQuad;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(BakedQuad.class)
public interface MixinBakedQuad {
	
		@Accessor
	    public TextureAtlasSprite getSprite();
		
	}
