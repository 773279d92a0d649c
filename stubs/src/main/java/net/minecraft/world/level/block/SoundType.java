// Stand-in for Minecraft's SoundType.
package net.minecraft.world.level.block;
import net.minecraft.sounds.*;
public class SoundType {
    public static final SoundType STONE = of(1F, 1F, "stone"), GLASS = of(1F, 1F, "glass");
    private final float volume, pitch;
    private final SoundEvent breakSound, placeSound;
    public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent placeSound) { this.volume = volume; this.pitch = pitch; this.breakSound = breakSound; this.placeSound = placeSound; }
    private static SoundType of(float v, float p, String name) { return new SoundType(v, p, SoundEvent.of("block." + name + ".break"), SoundEvent.of("block." + name + ".place")); }
    public float getVolume() { return volume; }
    public float getPitch() { return pitch; }
    public SoundEvent getBreakSound() { return breakSound; }
    public SoundEvent getPlaceSound() { return placeSound; }
}
