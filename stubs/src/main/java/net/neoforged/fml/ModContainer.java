// Stand-in for NeoForge's ModContainer.
package net.neoforged.fml;
import java.util.*;
import net.neoforged.fml.config.*;
public class ModContainer {
    private final Map<ModConfig.Type, IConfigSpec> configs = new EnumMap<>(ModConfig.Type.class);
    private final Map<Class<?>, Object> extensions = new HashMap<>();
    /**
     * Discards the mod id.
     */
    public ModContainer(String modId) {}
    public void registerConfig(ModConfig.Type type, IConfigSpec spec) { configs.put(type, spec); }
    public Map<ModConfig.Type, IConfigSpec> getConfigs() { return configs; }
    public <T extends IExtensionPoint> void registerExtensionPoint(Class<T> point, T extension) { extensions.put(point, extension); }
    public <T extends IExtensionPoint> Optional<T> getCustomExtension(Class<T> point) { return Optional.ofNullable(point.cast(extensions.get(point))); }
}
