// Stand-in for Minecraft's SoundType.
package net.minecraft.world.level.block;
import net.minecraft.sounds.*;
/**
 * Keeps only break and place sounds, without step, hit or fall sounds.
 */
public record SoundType(float getVolume, float getPitch, SoundEvent getBreakSound, SoundEvent getPlaceSound) {
    public static final SoundType STONE = of("stone"), GLASS = of("glass");
    private static SoundType of(String name) { return new SoundType(1F, 1F, SoundEvent.of("block." + name + ".break"), SoundEvent.of("block." + name + ".place")); }
}
