// Stand-in for Minecraft's BlockBehaviour.
package net.minecraft.world.level.block.state;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;
public abstract class BlockBehaviour {
    public final Properties properties;
    protected BlockBehaviour(Properties properties) { this.properties = properties; }
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION; }
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) { return InteractionResult.PASS; }
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        if (state.hasBlockEntity() && !state.is(newState.getBlock())) level.removeBlockEntity(pos);
    }
    public static class Properties {
        ToIntFunction<BlockState> light = s -> 0;
        SoundType sound = SoundType.STONE;
        VoxelShape shape = VoxelShape.BLOCK;
        boolean collision = true, air, water;
        public static Properties of() { return new Properties(); }
        public static Properties ofFullCopy(BlockBehaviour b) {
            Properties p = new Properties(), o = b.properties;
            p.light = o.light; p.sound = o.sound; p.shape = o.shape; p.collision = o.collision; p.air = o.air; p.water = o.water;
            return p;
        }
        public Properties lightLevel(ToIntFunction<BlockState> f) { light = f; return this; }
        public Properties sound(SoundType s) { sound = s; return this; }
        /**
         * Shape and collision live in Properties here and hold for every state, while Minecraft
         * computes them per state in block classes.
         */
        public Properties shape(VoxelShape s, boolean collides) { shape = s; collision = collides; return this; }
        public Properties air() { air = true; return shape(VoxelShape.EMPTY, false); }
        public Properties water() { water = true; return shape(VoxelShape.EMPTY, false); }
    }
}
