// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;
import java.util.function.*;
import net.minecraft.resources.*;
public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final ResourceKey<R> key;
    private T value;
    protected DeferredHolder(ResourceKey<R> key) { this.key = key; }
    public ResourceLocation getId() { return key.location(); }
    void bind(Object v) { value = (T) v; }
    /**
     * An unbound holder throws IllegalStateException in this stub, while NeoForge's DeferredHolder
     * throws NullPointerException.
     */
    public T get() { if (value == null) throw new IllegalStateException("Registry entry not present: " + key.location()); return value; }
}
