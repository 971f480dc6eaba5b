/*
 * Decodes incoming payloads by reading one index byte, looking up the message type for it through
 * the handler, and letting that type's decoder build the message for a new payload.
 */
package xaero.common.message;

import net.minecraft.network.FriendlyByteBuf;

public class MinimapMessagePayloadReader implements FriendlyByteBuf.Reader<MinimapMessagePayload<?>> {
	private final MinimapMessageHandlerNeoForge messageHandler;

	public MinimapMessagePayloadReader(MinimapMessageHandlerNeoForge messageHandler) {
		this.messageHandler = messageHandler;
	}

	@Override
	public MinimapMessagePayload<?> apply(FriendlyByteBuf friendlyByteBuf) {
		// readByte is signed, so a byte above 127 arrives as a negative index.
		int index = friendlyByteBuf.readByte();
		MinimapMessageType<?> messageType = messageHandler.getByIndex(index);
		// An unknown index yields null instead of a payload, and the rest of the buffer is left
		// unread.
		if (messageType == null) return null;
		return createTypedPayload(messageType, friendlyByteBuf);
	}

	/**
	 * Binds the wildcard type to T so the decoded message and its type share one parameter in the
	 * payload.
	 */
	private <T extends MinimapMessage<T>> MinimapMessagePayload<T> createTypedPayload(MinimapMessageType<T> messageType, FriendlyByteBuf friendlyByteBuf) {
		return new MinimapMessagePayload<>(messageType, messageType.getDecoder().apply(friendlyByteBuf), messageHandler);
	}
}
