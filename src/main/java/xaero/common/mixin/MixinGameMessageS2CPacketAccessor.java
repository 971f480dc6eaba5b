package xaero.common.mixin;

import net.minecraft.class_2561;
import net.minecraft.class_2635;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_2635.class)
public interface MixinGameMessageS2CPacketAccessor {
	
	/**
	 * Mixin generates a setter that replaces the packet's message text in place.
	 */
	@Accessor
	public void setMessage(class_2561 text);

}
