/*
 * Sends the server's configuration to each player on login so their client renders with server
 * rules. register declares a server-to-client payload under protocol version "2" whose handler
 * passes received Rules to ClientRules. onLogin snapshots Config into a Rules record, joining each
 * list with newlines, and CODEC writes and reads the fields in one fixed order.
 */
package com.zalletec.rangesdarkness;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public final class Networking {
    public static void register(RegisterPayloadHandlersEvent event) {
        // enqueueWork runs the store on the main thread instead of the network thread.
        event.registrar("2").playToClient(Rules.TYPE, Rules.CODEC, (payload, context) -> context.enqueueWork(() -> ClientRules.apply(payload)));
    }

    public static void onLogin(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            // ClientRules splits these joined strings back on the same newline.
            String dimensions = String.join("\n", Config.DIMENSIONS.get());
            String items = String.join("\n", Config.ITEM_LIGHTS.get());
            String blocks = String.join("\n", Config.BLOCK_LIGHTS.get());
            PacketDistributor.sendToPlayer(player, new Rules(
                    Config.DARKNESS.get(), Config.CAVE_FLOOR.get(), Config.FULL_MOON.get(), Config.NEW_MOON.get(),
                    Config.NETHER.get(), Config.END.get(), Config.DYNAMIC.get(), Config.DROPS.get(),
                    Config.MOB_EQUIPMENT.get(), Config.UNDERWATER.get(), Config.HELMET_LIGHT.get(),
                    Config.GLOW_SQUID.get(), Config.OVERLAY.get(), Config.RADIUS.get(),
                    dimensions, items, blocks));
        }
    }

    /**
     * Component order must match both the constructor call in onLogin and CODEC; helmet precedes
     * glowSquid in all three.
     */
    public record Rules(boolean darkness, double cave, double fullMoon, double newMoon, double nether, double end,
                        boolean dynamic, boolean drops, boolean mobs, boolean underwater, int helmet,
                        int glowSquid, boolean overlay, int radius, String dimensions, String items, String blocks) implements CustomPacketPayload {
        /**
         * Both sides must register this same "rules" id under the mod namespace for the payload to
         * be recognised.
         */
        public static final Type<Rules> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(RangesDarkness.MODID, "rules"));
        /**
         * Reads are positional, so any change to this write order must be mirrored in the decoder
         * below.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, Rules> CODEC = StreamCodec.of((buffer, rules) -> {
            buffer.writeBoolean(rules.darkness); buffer.writeDouble(rules.cave); buffer.writeDouble(rules.fullMoon);
            buffer.writeDouble(rules.newMoon); buffer.writeDouble(rules.nether); buffer.writeDouble(rules.end);
            buffer.writeBoolean(rules.dynamic); buffer.writeBoolean(rules.drops); buffer.writeBoolean(rules.mobs);
            buffer.writeBoolean(rules.underwater); buffer.writeVarInt(rules.helmet); buffer.writeVarInt(rules.glowSquid);
            // writeUtf caps each string at 8192 characters; a longer joined list fails to encode.
            buffer.writeBoolean(rules.overlay); buffer.writeVarInt(rules.radius); buffer.writeUtf(rules.dimensions, 8192);
            buffer.writeUtf(rules.items, 8192); buffer.writeUtf(rules.blocks, 8192);
        }, buffer -> new Rules(buffer.readBoolean(), buffer.readDouble(), buffer.readDouble(), buffer.readDouble(),
                buffer.readDouble(), buffer.readDouble(), buffer.readBoolean(), buffer.readBoolean(), buffer.readBoolean(),
                buffer.readBoolean(), buffer.readVarInt(), buffer.readVarInt(), buffer.readBoolean(), buffer.readVarInt(),
                buffer.readUtf(8192), buffer.readUtf(8192), buffer.readUtf(8192)));

        @Override public Type<? extends CustomPacketPayload> type() { return TYPE; }
    }

    private Networking() {}
}
