/*
 * Forge networking for minimap messages: each message class is registered on the channel supplied
 * by the platform context, and sends go out over the same channel. The server-side and client-side
 * handlers are combined into one consumer, which runs on the network thread. Messages are sent
 * either to a single player or to the server.
 */
package xaero.common.message;

import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.PacketDistributor;

import xaero.common.IXaeroMinimap;
import xaero.common.PlatformContextForge;
import xaero.common.message.client.ClientMessageConsumer;
import xaero.common.message.server.ServerMessageConsumer;

public class MinimapMessageHandlerForge extends MinimapMessageHandler {
    private final IXaeroMinimap modMain;
    private final PlatformContextForge xaeroHudForge;

    public MinimapMessageHandlerForge(IXaeroMinimap modMain, PlatformContextForge xaeroHudForge) {
        super();
        this.modMain = modMain;
        this.xaeroHudForge = xaeroHudForge;
    }

    @Override
    public <T extends MinimapMessage<T>> void register(int index, Class<T> clazz, ServerMessageConsumer<T> serverMessageConsumer, ClientMessageConsumer<T> clientMessageConsumer, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, FriendlyByteBuf> encoder) {
        PacketConsumerForge<T> consumer = new PacketConsumerForge<T>(serverMessageConsumer, clientMessageConsumer);
        // True only when exactly one consumer is null; for example a null client consumer with a
        // non-null server consumer gives a one-sided message.
        boolean oneSide = (clientMessageConsumer == null) != (serverMessageConsumer == null);

        if (oneSide) {
            // A one-sided message is locked to the direction whose handler exists, so a null
            // client consumer yields PLAY_TO_SERVER; the method references adapt the decoder and
            // encoder to the builder's parameter types.
            xaeroHudForge.getNetwork().messageBuilder(clazz, index, clientMessageConsumer == null ? NetworkDirection.PLAY_TO_SERVER : NetworkDirection.PLAY_TO_CLIENT).consumerNetworkThread(consumer).decoder(decoder::apply).encoder(encoder::accept).add();
        } else {
            // With both consumers present, or both null, no direction is given, so the message may
            // travel either way.
            xaeroHudForge.getNetwork().messageBuilder(clazz, index).consumerNetworkThread(consumer).decoder(decoder).encoder(encoder).add();
        }
    }

    @Override
    public <T extends MinimapMessage<T>> void sendToPlayer(ServerPlayer playerEntity, T message) {
        xaeroHudForge.getNetwork().send(message, PacketDistributor.PLAYER.with(playerEntity));
    }

    @Override
    public <T extends MinimapMessage<T>> void sendToServer(T message) {
        xaeroHudForge.getNetwork().send(message, PacketDistributor.SERVER.noArg());
    }
}
