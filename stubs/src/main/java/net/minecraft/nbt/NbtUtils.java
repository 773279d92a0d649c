// Stand-in for Minecraft's NbtUtils.
package net.minecraft.nbt;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
/**
 * Property values are written and matched by toString here, where the game uses each property's
 * own value names.
 */
public final class NbtUtils {
    public static CompoundTag writeBlockState(BlockState state) {
        CompoundTag tag = new CompoundTag(), props = new CompoundTag();
        tag.putString("Name", BuiltInRegistries.BLOCK.getKey(state.getBlock()).toString());
        state.getValues().forEach((p, v) -> props.putString(p.getName(), v.toString()));
        if (!props.isEmpty()) tag.put("Properties", props);
        return tag;
    }
    public static BlockState readBlockState(HolderGetter<Block> blocks, CompoundTag tag) {
        var holder = blocks.get(ResourceKey.create(Registries.BLOCK, ResourceLocation.parse(tag.getString("Name"))));
        if (holder.isEmpty()) return Blocks.AIR.defaultBlockState();
        BlockState state = holder.get().value().defaultBlockState();
        CompoundTag props = tag.getCompound("Properties");
        for (Property<?> p : state.getValues().keySet()) state = with(state, p, props.getString(p.getName()));
        return state;
    }
    private static <T extends Comparable<T>> BlockState with(BlockState state, Property<T> p, String name) {
        for (T v : p.getPossibleValues()) if (v.toString().equals(name)) return state.setValue(p, v);
        return state;
    }
}
