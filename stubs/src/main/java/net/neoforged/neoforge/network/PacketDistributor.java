// Stand-in for NeoForge's PacketDistributor.
package net.neoforged.neoforge.network;
import java.util.concurrent.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;
import net.neoforged.neoforge.network.registration.*;
/**
 * Encodes, decodes and passes payloads to their client handler in-process; NeoForge sends them
 * over the player's connection.
 */
public final class PacketDistributor {
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
        deliver(payload);
        for (CustomPacketPayload p : payloads) deliver(p);
    }
    private static <T extends CustomPacketPayload> void deliver(T payload) {
        var reg = (PayloadRegistrar.Registration<T>) PayloadRegistrar.TO_CLIENT.get(payload.type());
        if (reg == null) throw new IllegalStateException("Unknown payload " + payload.type().id());
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
        reg.codec().encode(buf, payload);
        buf.flip();
        reg.handler().handle(reg.codec().decode(buf), work -> { CompletableFuture<Void> f = new CompletableFuture<>(); Minecraft.getInstance().execute(() -> { work.run(); f.complete(null); }); return f; });
    }
}
