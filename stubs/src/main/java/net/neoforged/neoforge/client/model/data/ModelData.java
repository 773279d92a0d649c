// Stand-in for NeoForge's ModelData.
package net.neoforged.neoforge.client.model.data;
import java.util.*;
public record ModelData(Map<ModelProperty<?>, Object> values) {
    public static final ModelData EMPTY = builder().build();
    public static Builder builder() { return new Builder(); }
    public <T> T get(ModelProperty<T> p) { return (T) values.get(p); }
    public static final class Builder {
        private final Map<ModelProperty<?>, Object> values = new HashMap<>();
        public <T> Builder with(ModelProperty<T> p, T value) { values.put(p, value); return this; }
        public ModelData build() { return new ModelData(Map.copyOf(values)); }
    }
}
