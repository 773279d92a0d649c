package com.zalletec.rangesdarkness.client;

/**
 * Map from vanilla {@code ResourceLocation} paths to RGB emission hues for
 * Colourful Lighting overlays.
 */
public final class LightEmitterPalette {

    private LightEmitterPalette() {}

    /**
     * Hue for a vanilla block emitter, or {@code -1} when no table entry
     * applies.
     */
    public static int vanillaBlockRgb(String path) {
        // Accepts a bare path only, so "minecraft:lava" falls to -1. -1 marks "no entry" so it
        // cannot be confused with black.
        return switch (path) {
            case "lava", "flowing_lava" -> 0xFF7024; // warm orange
            case "fire" -> 0xFF9837;                 // orange
            case "soul_fire" -> 0x59BFFF;            // cyan-blue
            case "magma_block" -> 0xFF5926;          // dim orange
            default -> -1;
        };
    }

    /**
     * Hue for a vanilla entity light source (by EntityType path), or {@code -1}
     * when no table entry applies.
     */
    public static int vanillaEntityRgb(String entityPath) {
        // Blaze, magma cube, glow squid and fireball hues are the same literals fromEntity in
        // ColorfulDynamicBridge uses, and changing one here does not change those.
        return switch (entityPath) {
            case "blaze" -> 0xFFAE48;                           // yellow-orange
            case "magma_cube" -> 0xFF5926;                      // dim orange
            case "glow_squid" -> 0x61DDF0;                      // soft cyan
            case "small_fireball", "fireball" -> 0xFF8D34;      // fire orange
            default -> -1;
        };
    }
}
