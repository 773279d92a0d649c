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
        private String comment = "";
        public Builder comment(String c) { comment = c; return this; }
        private <V extends ConfigValue<?>> V add(V v) { values.add(v); comment = ""; return v; }
        public BooleanValue define(String path, boolean def) { return add(new BooleanValue(path, def, comment)); }
        public DoubleValue defineInRange(String path, double def, double min, double max) { return add(new DoubleValue(path, def, min, max, comment)); }
        public IntValue defineInRange(String path, int def, int min, int max) { return add(new IntValue(path, def, min, max, comment)); }
        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String path, List<? extends T> def, Supplier<T> newElement, Predicate<Object> validator) { return add(new ConfigValue<>(path, def, null, null, comment)); }
        public ModConfigSpec build() { return new ModConfigSpec(values); }
    }
    public static class ConfigValue<T> implements Supplier<T> {
        private final String path, comment;
        private final T def;
        private final Object min, max;
        private T value;
        ConfigValue(String path, T def, Object min, Object max, String comment) { this.path = path; this.def = def; this.min = min; this.max = max; this.comment = comment; value = def; }
        public T get() { return value; }
        public void set(T v) { value = v; }
        public T getDefault() { return def; }
        public String getPath() { return path; }
        public String getComment() { return comment; }
        public Object getMin() { return min; }
        public Object getMax() { return max; }
    }
    public static class BooleanValue extends ConfigValue<Boolean> { BooleanValue(String p, boolean d, String c) { super(p, d, null, null, c); } }
    public static class DoubleValue extends ConfigValue<Double> { DoubleValue(String p, double d, double min, double max, String c) { super(p, d, min, max, c); } }
    public static class IntValue extends ConfigValue<Integer> { IntValue(String p, int d, int min, int max, String c) { super(p, d, min, max, c); } }
}
