/*
 * Routes each incoming minimap message from a Forge custom payload event to the client or server
 * consumer, runs that handler through the context's work queue, and marks the packet handled on
 * every path.
 */
package xaero.common.message;

import java.util.function.BiConsumer;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.network.CustomPayloadEvent;

import xaero.common.message.client.ClientMessageConsumer;
import xaero.common.message.server.ServerMessageConsumer;

public class PacketConsumerForge<T extends MinimapMessage<T>> implements BiConsumer<T, CustomPayloadEvent.Context> {

    private final ServerMessageConsumer<T> serverHandler;
    private final ClientMessageConsumer<T> clientHandler;

    public PacketConsumerForge(ServerMessageConsumer<T> serverHandler, ClientMessageConsumer<T> clientHandler) {
        this.serverHandler = serverHandler;
        this.clientHandler = clientHandler;
    }

    @Override
    public void accept(T t, CustomPayloadEvent.Context context) {
        // A null message reaches neither handler but is still marked handled.
        if(t == null) {
            context.setPacketHandled(true);
            return;
        }
        // The client check comes first. A message whose side has no handler is dropped but still
        // marked handled.
        if(this.clientHandler != null && context.isClientSide()){
            context.enqueueWork(() -> clientHandler.handle(t));
        }
        else if(this.serverHandler != null && context.isServerSide()){
            // The sender is read now and captured by the queued task, which calls getServer only
            // when it runs.
            ServerPlayer sender = context.getSender();
            context.enqueueWork(() -> serverHandler.handle(sender.getServer(), sender, t));
        }
        context.setPacketHandled(true);
    }
}
