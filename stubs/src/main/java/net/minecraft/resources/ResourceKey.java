// Stand-in for Minecraft's ResourceKey.
package net.minecraft.resources;
import net.minecraft.core.*;
/**
 * A record compared by value, where the game interns its keys.
 */
public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation id) { return new ResourceKey<>(registry.location(), id); }
}
