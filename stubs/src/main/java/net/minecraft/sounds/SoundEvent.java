// Stand-in for Minecraft's SoundEvent.
package net.minecraft.sounds;
import net.minecraft.resources.*;
/**
 * Only a location is kept here, with no range.
 */
public record SoundEvent(ResourceLocation location) {
    public static SoundEvent of(String id) { return new SoundEvent(ResourceLocation.parse(id)); }
}
