/*
 * Draws one colored flame for a torch hanging on a block's side. Placement and facing come from
 * the wall-torch base class, and none of the base class's particles are drawn, because animateTick
 * never calls super.
 */
package com.zalletec.rangesdarkness;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.WallTorchBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/** The wall form of a colored torch; its flame sits towards the wall it hangs on. */
public class DyedWallTorchBlock extends WallTorchBlock {
    private final Supplier<SimpleParticleType> flame;

    public DyedWallTorchBlock(BlockBehaviour.Properties properties, Supplier<SimpleParticleType> flame) {
        super(ParticleTypes.FLAME, properties);
        this.flame = flame;
    }

    @Override
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
        Direction wall = state.getValue(FACING).getOpposite();
        // FACING points away from the wall, so its opposite steps toward the wall. For example, a
        // torch facing EAST at x 6 gets a wall step of −1, so the flame sits at x = 6 + 0.5 − 0.27
        // = 6.23.
        level.addParticle(flame.get(), pos.getX() + 0.5 + 0.27 * wall.getStepX(), pos.getY() + 0.92,
                pos.getZ() + 0.5 + 0.27 * wall.getStepZ(), 0, 0, 0);
    }
}
