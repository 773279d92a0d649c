package com.zalletec.rangesdarkness;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A campfire that burns with one of the colored flames while lit. It keeps the shared campfire
 * block entity, which DyedCampfireTypeMixin lets it use.
 */
public class DyedCampfireBlock extends CampfireBlock {
    private final Supplier<SimpleParticleType> flame;

    /** Soul campfires, like the game's, give off no lava sparks. */
    public DyedCampfireBlock(boolean soul, int fireDamage, BlockBehaviour.Properties properties,
                             Supplier<SimpleParticleType> flame) {
        super(!soul, fireDamage, properties);
        this.flame = flame;
    }

    @Override
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
        if (state.getValue(LIT)) {
            level.addParticle(flame.get(), pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, 0, 0, 0);
        }
    }
}
