// Stand-in for NeoForge's ConfigurationScreen.
package net.neoforged.neoforge.client.gui;
import java.util.*;
import net.minecraft.client.gui.screens.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.common.*;
public class ConfigurationScreen extends Screen {
    public final List<ModConfigSpec.ConfigValue<?>> entries = new ArrayList<>();
    public ConfigurationScreen(ModContainer container, Screen parent) {
        // Only gathers config values from each ModConfigSpec and builds no widgets.
        container.getConfigs().values().forEach(spec -> { if (spec instanceof ModConfigSpec s) entries.addAll(s.getValues()); });
    }
}
