/*
 * Wraps one decoded or outgoing minimap message together with its type and the handler used to
 * encode it, so it can travel as a custom packet payload; writing hands the type, message and
 * buffer to that handler.
 */
package xaero.common.message;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class MinimapMessagePayload<T extends MinimapMessage<T>> implements CustomPacketPayload {
	private final MinimapMessageType<T> type;
	private final T msg;
	private final MinimapMessageHandlerNeoForge messageHandler;

	public MinimapMessagePayload(MinimapMessageType<T> type, T msg, MinimapMessageHandlerNeoForge messageHandler) {
		this.type = type;
		this.msg = msg;
		this.messageHandler = messageHandler;
	}

	public MinimapMessageType<T> getType() {
		return type;
	}

	public T getMsg() {
		return msg;
	}

	@Override
	public void write(@NotNull FriendlyByteBuf buf) {
		messageHandler.write(type, msg, buf);
	}

	@NotNull
	@Override
	public ResourceLocation id() {
		// Every payload reports the same channel id whatever its type, so the reader tells types
		// apart by the index byte it reads first.
		return MinimapMessage.MAIN_CHANNEL;
	}
}
