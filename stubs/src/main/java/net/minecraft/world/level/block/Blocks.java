// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.BlockBehaviour.*;
import net.minecraft.world.phys.shapes.*;
public final class Blocks {
    private static final VoxelShape TORCH_SHAPE = VoxelShape.box(6, 0, 6, 10, 10, 10), LANTERN_SHAPE = VoxelShape.box(5, 0, 5, 11, 9, 11), CAMPFIRE_SHAPE = VoxelShape.box(0, 0, 0, 16, 7, 16);
    public static final Block AIR = reg("air", new Block(Properties.of().air()));
    public static final Block STONE = reg("stone", new Block(Properties.of()));
    public static final Block WATER = reg("water", new Block(Properties.of().water()));
    public static final Block GLOWSTONE = reg("glowstone", new Block(Properties.of().sound(SoundType.GLASS).lightLevel(s -> 15)));
    public static final Block TORCH = reg("torch", new TorchBlock(ParticleTypes.FLAME, Properties.of().shape(TORCH_SHAPE, false).lightLevel(s -> 14)));
    /**
     * Copying the torch's properties gives the wall torch the standing torch's box for every
     * facing, where Minecraft gives each facing its own shape.
     */
    public static final Block WALL_TORCH = reg("wall_torch", new WallTorchBlock(ParticleTypes.FLAME, Properties.ofFullCopy(TORCH)));
    public static final Block SOUL_TORCH = reg("soul_torch", new TorchBlock(ParticleTypes.FLAME, Properties.ofFullCopy(TORCH).lightLevel(s -> 10)));
    public static final Block SOUL_WALL_TORCH = reg("soul_wall_torch", new WallTorchBlock(ParticleTypes.FLAME, Properties.ofFullCopy(SOUL_TORCH)));
    public static final Block LANTERN = reg("lantern", new LanternBlock(Properties.of().shape(LANTERN_SHAPE, true).lightLevel(s -> 15)));
    public static final Block SOUL_LANTERN = reg("soul_lantern", new LanternBlock(Properties.ofFullCopy(LANTERN).lightLevel(s -> 10)));
    public static final Block CAMPFIRE = reg("campfire", new CampfireBlock(true, 1, Properties.of().shape(CAMPFIRE_SHAPE, true).lightLevel(s -> s.getValue(CampfireBlock.LIT) ? 15 : 0)));
    public static final Block SOUL_CAMPFIRE = reg("soul_campfire", new CampfireBlock(false, 2, Properties.ofFullCopy(CAMPFIRE).lightLevel(s -> s.getValue(CampfireBlock.LIT) ? 10 : 0)));
    public static final Block REDSTONE_LAMP = reg("redstone_lamp", new RedstoneLampBlock(Properties.of().sound(SoundType.GLASS).lightLevel(s -> s.getValue(RedstoneLampBlock.LIT) ? 15 : 0)));
    private static Block reg(String id, Block block) { return BuiltInRegistries.BLOCK.register(ResourceLocation.parse(id), block); }
}
