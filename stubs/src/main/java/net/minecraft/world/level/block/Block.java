// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.shapes.*;
public class Block extends BlockBehaviour implements ItemLike {
    private final StateDefinition<Block, BlockState> stateDefinition;
    private BlockState defaultState;
    public Block(BlockBehaviour.Properties properties, Property<?>... stateProperties) {
        super(properties);
        stateDefinition = new StateDefinition<>(this, stateProperties);
        defaultState = stateDefinition.getPossibleStates().get(0);
    }
    public Block(BlockBehaviour.Properties properties) { this(properties, new Property<?>[0]); }
    protected final void registerDefaultState(BlockState state) { defaultState = state; }
    public final BlockState defaultBlockState() { return defaultState; }
    public StateDefinition<Block, BlockState> getStateDefinition() { return stateDefinition; }
    public BlockState getStateForPlacement(Direction face) { return defaultState; }
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {}
    public static boolean isShapeFullBlock(VoxelShape shape) { return shape.equals(VoxelShape.BLOCK); }
    public static void popResource(Level level, BlockPos pos, ItemStack stack) {
        // Drops always appear at the exact block centre with no gamerule check, unlike Minecraft,
        // which offsets them randomly and honours the block-drop gamerule.
        if (!level.isClientSide && !stack.isEmpty()) level.addFreshEntity(new ItemEntity(level, pos.getX() + .5, pos.getY() + .5, pos.getZ() + .5, stack));
    }
    public Item asItem() { return Item.BY_BLOCK.getOrDefault(this, Items.AIR); }
    public String toString() { return "Block{" + BuiltInRegistries.BLOCK.getKey(this) + "}"; }
}
