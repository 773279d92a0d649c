/*
 * Collects moving light sources near the client player and hands them to the Colourful Lighting
 * engine. On each client tick, tick checks the rules and refresh interval, then walks the rendered
 * entities within 96 blocks. For each one, fromEntity and fromItem work out a level and colour.
 * The nearest 96 are kept, and any that fall in the same block are merged. publish then swaps the
 * static emitters map and tells the engine which positions changed. That map is the only shared
 * state: emissionAt and findSourcesInChunk read it, and it is replaced as a whole immutable map
 * rather than edited.
 */
package com.zalletec.rangesdarkness.client;

import com.zalletec.rangesdarkness.ClientRules;
import com.zalletec.rangesdarkness.Config;
import com.zalletec.rangesdarkness.RangesDarkness;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import me.erykczy.colorfullighting.common.ColoredLightEngine;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.GlowSquid;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.neoforged.neoforge.client.event.ClientTickEvent;

/**
 * Supplies the dynamic light emitters tracked by Colourful Lighting.
 *
 * <p>Hands/head of nearby entities are inspected every few ticks and the
 * resulting emitters are published to the colored light engine.</p>
 */
public final class ColorfulDynamicBridge {

    /** Immutable colored emission. */
    public record Emitter(int level, int rgb) {
        /**
         * Clamps the level to 0..15 and keeps only the low 24 colour bits. For example, level 20
         * becomes 15, and rgb 0xAAFF0000 becomes 0xFF0000.
         */
        public Emitter {
            level = Math.max(0, Math.min(15, level));
            rgb &= 0xFF_FFFF;
        }
    }

    /**
     * Keys are BlockPos.asLong packed positions. The field is volatile because the map is swapped
     * whole, so readers see either the old snapshot or the new one.
     */
    private static volatile Map<Long, Emitter> emitters = Map.of();

    /**
     * Returns null for any position that has no current emitter.
     */
    public static Emitter emissionAt(BlockPos pos) { return emitters.get(pos.asLong()); }

    /** Passes every lit emitter position inside the given chunk to the sink. */
    public static void findSourcesInChunk(int chunkX, int chunkZ, Consumer<BlockPos> sink) {
        // Shifting right by 4 is floor division by 16, so negative coordinates land in the right
        // chunk. For example, x = -1 gives chunk -1, not 0.
        emitters.forEach((packed, emitter) -> {
            if (emitter.level() <= 0) return;
            BlockPos p = BlockPos.of(packed);
            if ((p.getX() >> 4) == chunkX && (p.getZ() >> 4) == chunkZ) sink.accept(p);
        });
    }

    /**
     * Lets tick notice when the world changes and drop emitters left from the previous level.
     */
    private ClientLevel previousLevel;
    private int ticks;
    private static final int MAX_ENTITIES = 96;
    private static final double MAX_DISTANCE_SQ = 96 * 96.0;

    public void tick(ClientTickEvent.Post ignored) {
        Minecraft client = Minecraft.getInstance();
        ClientLevel level = client.level;
        // On a level change the map is cleared without notifying the engine, since those positions
        // belong to the old world.
        if (level != previousLevel) {
            emitters = Map.of();
            previousLevel = level;
            ticks = 0;
        }
        // If dynamic lighting is off or there is no player, an empty map is published only when
        // emitters exist. This makes the engine relight the positions that lost their light.
        if (level == null || client.player == null || !ClientRules.dynamic()) {
            if (level != null && !emitters.isEmpty()) publish(level, Map.of());
            else emitters = Map.of();
            return;
        }

        // The interval is clamped to 2..5 ticks. A LIGHT_REFRESH of 1 refreshes every 2 ticks, and
        // 10 refreshes every 5.
        if (++ticks % Math.max(2, Math.min(5, Config.LIGHT_REFRESH.get())) != 0) return;

        List<NearbyEmitter> selected = new ArrayList<>();
        boolean localPlayerSeen = false;
        for (Entity entity : level.entitiesForRendering()) {
            if (entity == client.player) localPlayerSeen = true;
            double distanceSq = entity.distanceToSqr(client.player);
            if (distanceSq > MAX_DISTANCE_SQ) continue;
            Emitter emitter = fromEntity(entity, level, client.player);
            if (emitter.level() <= 0) continue;
            // The light sits at 55% of the bounding-box height. For a 1.8-tall player that is 0.99
            // above the feet, putting the source in the body's block rather than the floor.
            BlockPos position = BlockPos.containing(entity.getX(), entity.getY() + entity.getBbHeight() * .55, entity.getZ());
            selected.add(new NearbyEmitter(distanceSq, position, emitter));
        }
        // Client player is not always rendered from the first-person camera.
        // Never omit the acting player under the nearest-source cap.
        if (!localPlayerSeen) {
            Emitter emitter = fromEntity(client.player, level, client.player);
            if (emitter.level() > 0) {
                BlockPos position = BlockPos.containing(client.player.getX(), client.player.getY() + client.player.getBbHeight() * .55, client.player.getZ());
                // Distance 0 sorts the local player first, so the cap can never drop them.
                selected.add(new NearbyEmitter(0.0, position, emitter));
            }
        }
        // Actors closest to the player have priority over distant mobs/items.
        selected.sort(Comparator.comparingDouble(NearbyEmitter::distance));

        Map<Long, Emitter> next = new HashMap<>();
        // The cap applies after sorting, so only the 96 nearest survive. Sources sharing a block
        // are combined through merge.
        for (int i = 0; i < Math.min(MAX_ENTITIES, selected.size()); i++) {
            NearbyEmitter source = selected.get(i);
            next.merge(source.position().asLong(), source.emission(), ColorfulDynamicBridge::merge);
        }
        publish(level, Map.copyOf(next));
    }

    /**
     * Takes the per-channel maximum and the higher level. For example, red 0xFF0000 at level 10
     * merged with blue 0x0000FF at level 14 gives 0xFF00FF at level 14.
     */
    private static Emitter merge(Emitter a, Emitter b) {
        int red = Math.max((a.rgb() >> 16) & 0xFF, (b.rgb() >> 16) & 0xFF);
        int green = Math.max((a.rgb() >> 8) & 0xFF, (b.rgb() >> 8) & 0xFF);
        int blue = Math.max(a.rgb() & 0xFF, b.rgb() & 0xFF);
        return new Emitter(Math.max(a.level(), b.level()), (red << 16) | (green << 8) | blue);
    }

    /**
     * Works out changed positions over both key sets, covering removed, added and recoloured
     * emitters. The map is still swapped when no engine exists; only the relight notifications are
     * skipped.
     */
    private static void publish(ClientLevel level, Map<Long, Emitter> updated) {
        Map<Long, Emitter> before = emitters;
        if (before.equals(updated)) return;
        Set<Long> changed = new HashSet<>();
        before.forEach((p, e) -> { if (!e.equals(updated.get(p))) changed.add(p); });
        updated.forEach((p, e) -> { if (!e.equals(before.get(p))) changed.add(p); });
        emitters = updated;
        ColoredLightEngine engine = ColoredLightEngine.getInstance();
        if (engine == null) return;
        for (long packed : changed) engine.onBlockLightPropertiesChanged(BlockPos.of(packed));
    }

    /**
     * Order matters. Hand items are merged first. The light-enchanted helmet replaces them only
     * when its level is higher. Entity-type rules and being on fire then raise the level to a
     * floor. Last of all, being in water zeroes everything unless underwater light is allowed.
     */
    private static Emitter fromEntity(Entity entity, ClientLevel level, Entity localPlayer) {
        int light = 0, color = 0xFFFFFF;
        // The local player is always checked for held items, even when mob lighting is off.
        if (entity instanceof LivingEntity living && (entity == localPlayer || ClientRules.mobs())) {
            Emitter main = fromItem(living.getMainHandItem(), level);
            Emitter off = fromItem(living.getOffhandItem(), level);
            if (main.level() > 0) { light = main.level(); color = main.rgb(); }
            if (off.level() > 0) {
                Emitter mixed = light > 0 ? merge(new Emitter(light, color), off) : off;
                light = mixed.level(); color = mixed.rgb();
            }
            // If the enchantment or its registry cannot be found, the lookup throws
            // IllegalStateException and the helmet light is simply skipped.
            try {
                Holder.Reference<Enchantment> enchant = level.registryAccess().registryOrThrow(Registries.ENCHANTMENT)
                        .getHolderOrThrow(RangesDarkness.LIGHT);
                if (EnchantmentHelper.getItemEnchantmentLevel(enchant, living.getItemBySlot(EquipmentSlot.HEAD)) > 0
                        && ClientRules.helmet() > light) { light = ClientRules.helmet(); color = 0xFFD386; }
            } catch (IllegalStateException ignored) {}
        } else if (entity instanceof ItemEntity item && ClientRules.drops()) {
            Emitter dropped = fromItem(item.getItem(), level);
            light = dropped.level();
            color = dropped.rgb();
        }
        if (entity instanceof GlowSquid && ClientRules.glowSquid() > light) { light = ClientRules.glowSquid(); color = 0x61DDF0; }
        if (entity.getType() == EntityType.BLAZE && light < 14) { light = 14; color = 0xFFAE48; }
        if (entity.getType() == EntityType.MAGMA_CUBE && light < 13) { light = 13; color = 0xFF5926; }
        if ((entity.getType() == EntityType.FIREBALL || entity.getType() == EntityType.SMALL_FIREBALL) && light < 15) { light = 15; color = 0xFF8D34; }
        if (entity.isOnFire() && light < 15) { light = 15; color = 0xFF8B32; }
        if (entity.isInWater() && !ClientRules.underwater()) return new Emitter(0, 0);
        return new Emitter(light, color);
    }

    /**
     * The base level is the block's default-state emission, and the colour comes from the item's
     * name. Override entries from ClientRules.items() take the form id=level[,hex colour]. For
     * example, "minecraft:torch=12,#FF0000" gives level 12 and colour 0xFF0000. A later matching
     * entry wins, and a malformed colour still keeps a level that parsed.
     */
    private static Emitter fromItem(ItemStack stack, ClientLevel level) {
        if (stack.isEmpty()) return new Emitter(0, 0);
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(stack.getItem());
        int light = 0;
        int color = itemColor(id.getPath());
        if (stack.getItem() instanceof BlockItem item) light = item.getBlock().defaultBlockState().getLightEmission(level, BlockPos.ZERO);
        for (String override : ClientRules.items()) {
            String[] pair = override.split("=", 2);
            if (pair.length != 2 || !pair[0].trim().equals(id.toString())) continue;
            String[] values = pair[1].split(",", 2);
            try {
                light = Math.max(0, Math.min(15, Integer.parseInt(values[0].trim())));
                if (values.length > 1) color = Integer.parseInt(values[1].trim().replace("#", ""), 16) & 0xFF_FFFF;
            } catch (NumberFormatException ignored) {}
        }
        return new Emitter(light, color);
    }

    /**
     * The order of checks sets the result. "soul_lantern" matches the soul check and turns blue
     * before the lantern check is reached, and "sea_lantern" is caught before the generic
     * "lantern". A dye prefix such as "orange_candle" returns 0xFA8E29.
     */
    private static int itemColor(String p) {
        String[] names = {"light_gray", "light_blue", "white", "orange", "magenta", "yellow", "lime", "pink", "gray", "cyan", "purple", "blue", "brown", "green", "red", "black"};
        int[] colors = {0xBCC2CE, 0x63BBF6, 0xF8FBFF, 0xFA8E29, 0xD644C8, 0xFBE03D, 0x8CE137, 0xFDA4BD, 0x646D7B, 0x1CC0CF, 0x9B4FDC, 0x4269ED, 0x956944, 0x4FAB56, 0xEF4134, 0x514D70};
        for (int i = 0; i < names.length; i++) if (p.startsWith(names[i] + "_")) return colors[i];
        if (p.startsWith("soul_") || p.contains("_soul_")) return 0x59BFFF;
        if (p.contains("sea_lantern")) return 0xC5FAF3;
        if (p.contains("glowstone")) return 0xFFE9A0;
        if (p.contains("lantern")) return 0xFFDB88;
        if (p.contains("torch") || p.contains("campfire") || p.contains("lava") || p.contains("fire")) return 0xFFAE66;
        return 0xFFFFFF;
    }
}
