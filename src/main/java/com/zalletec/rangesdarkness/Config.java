/*
 * Declares the mod's config spec: the single builder B defines each value in order and SPEC is
 * built last, so new values must be declared above it. Dotted names place keys in sections such as
 * darkness or dynamicLighting. Networking copies most values to clients on login; LIGHT_REFRESH
 * and OVERLAY_TICK are not sent, so clients keep their own.
 */
package com.zalletec.rangesdarkness;

import java.util.List;

import net.neoforged.neoforge.common.ModConfigSpec;

public final class Config {
    /**
     * Shared by every field; static initialisation runs top to bottom, so B.build() sees all
     * definitions above it.
     */
    private static final ModConfigSpec.Builder B = new ModConfigSpec.Builder();

    public static final ModConfigSpec.BooleanValue DARKNESS = B.comment("Reduce ambient light in unlit locations (client renderer)").define("darkness.enabled", true);
    /**
     * Arguments are default, minimum, maximum: here default 0 within 0..1.
     */
    public static final ModConfigSpec.DoubleValue CAVE_FLOOR = B.comment("Final brightness fraction for truly unlit caves; 0 is pitch black").defineInRange("darkness.caveAmbient", 0D, 0D, 1D);
    public static final ModConfigSpec.DoubleValue FULL_MOON = B.defineInRange("darkness.fullMoonAmbient", .35D, 0D, 1D);
    public static final ModConfigSpec.DoubleValue NEW_MOON = B.defineInRange("darkness.newMoonAmbient", 0D, 0D, 1D);

    public static final ModConfigSpec.DoubleValue NETHER = B.defineInRange("dimensions.netherAmbient", 0D, 0D, 1D);
    public static final ModConfigSpec.DoubleValue END = B.defineInRange("dimensions.endAmbient", .05D, 0D, 1D);
    /**
     * Each entry must be a String, new entries start as "", and the default is an empty list.
     */
    public static final ModConfigSpec.ConfigValue<List<? extends String>> DIMENSIONS = B.comment("Optional per-dimension visual ambient override as namespace:dimension=0.0..1.0").defineListAllowEmpty("dimensions.overrides", List.of(), () -> "", x -> x instanceof String);

    public static final ModConfigSpec.BooleanValue DYNAMIC = B.define("dynamicLighting.enabled", true);
    /**
     * Default 12 ticks, limited to 3..100; not part of the synced Rules.
     */
    public static final ModConfigSpec.IntValue LIGHT_REFRESH = B.defineInRange("dynamicLighting.refreshTicks", 12, 3, 100);
    public static final ModConfigSpec.BooleanValue DROPS = B.define("dynamicLighting.droppedItems", true);
    public static final ModConfigSpec.IntValue GLOW_SQUID = B.comment("Visual light level for living glow squid; 0 disables their dynamic light").defineInRange("dynamicLighting.glowSquidBrightness", 12, 0, 15);
    public static final ModConfigSpec.BooleanValue MOB_EQUIPMENT = B.define("dynamicLighting.mobEquipment", true);
    public static final ModConfigSpec.BooleanValue UNDERWATER = B.define("dynamicLighting.underwater", true);
    public static final ModConfigSpec.IntValue HELMET_LIGHT = B.defineInRange("enchantment.helmetLightLevel", 15, 0, 15);
    /**
     * An entry like "minecraft:torch=14,#FFAA00" gives a level and color.
     */
    public static final ModConfigSpec.ConfigValue<List<? extends String>> ITEM_LIGHTS = B.comment("Item light overrides: modid:item=0..15,#RRGGBB; overrides take precedence over auto-detection").defineListAllowEmpty("dynamicLighting.itemOverrides", List.of(), () -> "", x -> x instanceof String);
    public static final ModConfigSpec.ConfigValue<List<? extends String>> BLOCK_LIGHTS = B.comment("Placed block color overrides: modid:block=#RRGGBB, affecting visual hue only").defineListAllowEmpty("coloredLighting.blockOverrides", List.of(), () -> "", x -> x instanceof String);

    public static final ModConfigSpec.BooleanValue OVERLAY = B.define("spawnOverlay.enabled", true);
    /**
     * The default equals the maximum of 32, so it can only be lowered, down to 4.
     */
    public static final ModConfigSpec.IntValue RADIUS = B.defineInRange("spawnOverlay.radius", 32, 4, 32);
    /**
     * Also local-only, as it is absent from the synced Rules.
     */
    public static final ModConfigSpec.IntValue OVERLAY_TICK = B.defineInRange("spawnOverlay.updateTicks", 1, 1, 100);
    public static final ModConfigSpec SPEC = B.build();

    private Config() {}
}
