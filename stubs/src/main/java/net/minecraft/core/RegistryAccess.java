// Stand-in for Minecraft's RegistryAccess.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
/**
 * A plain mutable map filled by add, where the game's RegistryAccess is an interface.
 */
public class RegistryAccess implements HolderLookup.Provider {
    private final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();
    public RegistryAccess add(ResourceKey<?> key, Registry<?> registry) { registries.put(key, registry); return this; }
    public <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
        Registry<?> r = registries.get(key);
        if (r == null) throw new IllegalStateException("Missing registry: " + key.location());
        return (Registry<E>) r;
    }
}
