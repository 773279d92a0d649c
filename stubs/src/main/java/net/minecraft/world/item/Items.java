// Stand-in for Minecraft's Items.
package net.minecraft.world.item;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
/**
 * Only ten items exist here, and air is a BlockItem, where the game uses AirItem.
 */
public final class Items {
    public static final Item AIR = reg("air", new BlockItem(Blocks.AIR, new Item.Properties()));
    static {
        for (Block b : new Block[] {Blocks.STONE, Blocks.GLOWSTONE, Blocks.LANTERN, Blocks.SOUL_LANTERN, Blocks.CAMPFIRE, Blocks.SOUL_CAMPFIRE, Blocks.REDSTONE_LAMP})
            reg(BuiltInRegistries.BLOCK.getKey(b).getPath(), new BlockItem(b, new Item.Properties()));
        reg("torch", new StandingAndWallBlockItem(Blocks.TORCH, Blocks.WALL_TORCH, new Item.Properties(), Direction.DOWN));
        reg("soul_torch", new StandingAndWallBlockItem(Blocks.SOUL_TORCH, Blocks.SOUL_WALL_TORCH, new Item.Properties(), Direction.DOWN));
    }
    private static Item reg(String id, Item item) { return BuiltInRegistries.ITEM.register(ResourceLocation.parse(id), item); }
}
