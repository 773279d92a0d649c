// Stand-in for NeoForge's ModConfigSpec.
package net.neoforged.neoforge.common;
import java.util.*;
import java.util.function.*;
import net.neoforged.fml.config.*;
public class ModConfigSpec implements IConfigSpec {
    private final List<ConfigValue<?>> values;
    private ModConfigSpec(List<ConfigValue<?>> values) { this.values = List.copyOf(values); }
    public List<ConfigValue<?>> getValues() { return values; }
    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        /**
         * Drops the text; NeoForge attaches it to the next defined value.
         */
        public Builder comment(String comment) { return this; }
        private <V extends ConfigValue<?>> V add(V v) { values.add(v); return v; }
        public BooleanValue define(String path, boolean def) { return add(new BooleanValue(path, def)); }
        public DoubleValue defineInRange(String path, double def, double min, double max) { return add(new DoubleValue(path, def, min, max)); }
        public IntValue defineInRange(String path, int def, int min, int max) { return add(new IntValue(path, def, min, max)); }
        /**
         * Ignores the element supplier and validator, so list entries are never checked.
         */
        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String path, List<? extends T> def, Supplier<T> newElement, Predicate<Object> validator) { return add(new ConfigValue<>(path, def, null, null)); }
        public ModConfigSpec build() { return new ModConfigSpec(values); }
    }
    public static class ConfigValue<T> implements Supplier<T> {
        private final String path;
        private final T def;
        private final Object min, max;
        private T value;
        ConfigValue(String path, T def, Object min, Object max) { this.path = path; this.def = def; this.min = min; this.max = max; value = def; }
        /**
         * Gives the default until set; NeoForge throws before its config loads.
         */
        public T get() { return value; }
        public void set(T v) { value = v; }
        public T getDefault() { return def; }
        public String getPath() { return path; }
        public Object getMin() { return min; }
        public Object getMax() { return max; }
    }
    public static class BooleanValue extends ConfigValue<Boolean> { BooleanValue(String p, boolean d) { super(p, d, null, null); } }
    public static class DoubleValue extends ConfigValue<Double> { DoubleValue(String p, double d, double min, double max) { super(p, d, min, max); } }
    public static class IntValue extends ConfigValue<Integer> { IntValue(String p, int d, int min, int max) { super(p, d, min, max); } }
}
