// Stand-in for Minecraft's CreativeModeTab.
package net.minecraft.world.item;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
/**
 * title, icon and withTabsBefore are ignored; getDisplayItems reruns the generator on every call,
 * where the game caches the items that buildContents fills in.
 */
public class CreativeModeTab {
    private final DisplayItemsGenerator generator;
    private CreativeModeTab(DisplayItemsGenerator generator) { this.generator = generator; }
    public static Builder builder() { return new Builder(); }
    public List<ItemStack> getDisplayItems() { List<ItemStack> out = new ArrayList<>(); generator.accept(new ItemDisplayParameters(), item -> out.add(new ItemStack(item))); return out; }
    public static class Builder {
        private DisplayItemsGenerator generator;
        public Builder title(Component title) { return this; }
        @SafeVarargs public final Builder withTabsBefore(ResourceKey<CreativeModeTab>... tabs) { return this; }
        public Builder icon(Supplier<ItemStack> icon) { return this; }
        public Builder displayItems(DisplayItemsGenerator g) { generator = g; return this; }
        public CreativeModeTab build() { return new CreativeModeTab(generator); }
    }
    public interface DisplayItemsGenerator { void accept(ItemDisplayParameters params, Output output); }
    public interface Output { void accept(ItemLike item); }
    public static class ItemDisplayParameters {}
}
