/*
 * Mixin accessor that lets code cast an SPacketChat to this type and overwrite its message text
 * component.
 */
package xaero.common.mixin;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.network.play.server.SPacketChat;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(SPacketChat.class)
public interface MixinGameMessageS2CPacketAccessor {
	
	@Accessor
	public void setMessage(ITextComponent text);

}
