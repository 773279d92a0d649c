// Stand-in for Minecraft's Item.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
/**
 * Properties are ignored here; the game reads settings such as stack size from them.
 */
public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    public Item(Properties properties) {}
    public ItemStack getDefaultInstance() { return new ItemStack(this); }
    public InteractionResult useOn(Level level, Player player, BlockPos pos, Direction face, ItemStack stack) { return InteractionResult.PASS; }
    public Item asItem() { return this; }
    public static class Properties {}
}
