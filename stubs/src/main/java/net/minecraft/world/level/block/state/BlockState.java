// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;
public final class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;
    private final List<BlockState> siblings;
    BlockState(Block block, Map<Property<?>, Comparable<?>> values, List<BlockState> siblings) { this.block = block; this.values = values; this.siblings = siblings; }
    public Block getBlock() { return block; }
    public boolean is(Block b) { return block == b; }
    public Map<Property<?>, Comparable<?>> getValues() { return values; }
    public <T extends Comparable<T>> T getValue(Property<T> p) {
        if (!values.containsKey(p)) throw new IllegalArgumentException(p.getName() + " is not a property of " + block);
        return (T) values.get(p);
    }
    public <T extends Comparable<T>> BlockState setValue(Property<T> p, T v) {
        getValue(p);
        // Scans every sibling for the one that matches on all properties, so each call costs
        // linear time instead of Minecraft's table lookup.
        for (BlockState s : siblings) if (s.values.entrySet().stream().allMatch(e -> e.getKey() == p ? e.getValue().equals(v) : e.getValue().equals(values.get(e.getKey())))) return s;
        throw new IllegalArgumentException(v + " is not a value of " + p.getName());
    }
    private BlockBehaviour.Properties props() { return block.properties; }
    public boolean isAir() { return props().air; }
    public boolean hasBlockEntity() { return block instanceof EntityBlock; }
    public VoxelShape getShape(BlockGetter level, BlockPos pos) { return props().shape; }
    public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) { return props().collision ? props().shape : VoxelShape.EMPTY; }
    public SoundType getSoundType() { return props().sound; }
    public int getLightEmission(BlockGetter level, BlockPos pos) { return props().light.applyAsInt(this); }
    public int getLightEmission() { return props().light.applyAsInt(this); }
    /**
     * Requires an exact full-block shape where Minecraft asks whether the top face is sturdy; the
     * light limit below 14 matches.
     */
    public boolean isValidSpawn(BlockGetter level, BlockPos pos, EntityType<?> type) { return Block.isShapeFullBlock(getShape(level, pos)) && getLightEmission() < 14; }
    public FluidState getFluidState() { return props().water ? FluidState.WATER : FluidState.EMPTY; }
    public ItemInteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hit) { return block.useItemOn(stack, this, level, hit.getBlockPos(), player, hand, hit); }
    public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) { return block.useWithoutItem(this, level, hit.getBlockPos(), player, hit); }
    public void onRemove(Level level, BlockPos pos, BlockState newState, boolean moved) { block.onRemove(this, level, pos, newState, moved); }
    public String toString() { return block + (values.isEmpty() ? "" : values.toString()); }
}
