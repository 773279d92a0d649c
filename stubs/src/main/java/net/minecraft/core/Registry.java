// Stand-in for Minecraft's Registry.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
/**
 * A class here, where the game's Registry is an interface; load always returns null, so getHolder
 * finds only registered ids, and the registry is never frozen.
 */
public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();
    private final Map<ResourceLocation, Holder.Reference<T>> holders = new HashMap<>();
    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
    public <V extends T> V register(ResourceLocation id, V value) {
        if (byId.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate " + id + " in " + key.location());
        byValue.put(value, id);
        return value;
    }
    public T get(ResourceLocation id) { return byId.get(id); }
    public ResourceLocation getKey(T value) { return byValue.get(value); }
    public Set<ResourceLocation> keySet() { return byId.keySet(); }
    public Collection<T> values() { return byId.values(); }
    protected T load(ResourceLocation id) { return null; }
    public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> k) {
        T value = byId.containsKey(k.location()) ? byId.get(k.location()) : load(k.location());
        if (value == null) return Optional.empty();
        byId.putIfAbsent(k.location(), value);
        return Optional.of(holders.computeIfAbsent(k.location(), id -> new Holder.Reference<>(k, byId.get(id))));
    }
    public Holder.Reference<T> getHolderOrThrow(ResourceKey<T> k) { return getHolder(k).orElseThrow(() -> new IllegalStateException("Missing key in " + key.location() + ": " + k.location())); }
    public HolderLookup.RegistryLookup<T> asLookup() { return this::getHolder; }
}
