package com.zalletec.rangesdarkness;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.TorchBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A standing torch that burns with one of the colored flames. The flame is only looked up when the
 * torch animates, because particle types register after blocks.
 */
public class DyedTorchBlock extends TorchBlock {
    private final Supplier<SimpleParticleType> flame;

    public DyedTorchBlock(BlockBehaviour.Properties properties, Supplier<SimpleParticleType> flame) {
        super(ParticleTypes.FLAME, properties);
        this.flame = flame;
    }

    @Override
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
        level.addParticle(flame.get(), pos.getX() + 0.5, pos.getY() + 0.7, pos.getZ() + 0.5, 0, 0, 0);
    }
}
