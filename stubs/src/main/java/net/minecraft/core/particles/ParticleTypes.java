// Stand-in for Minecraft's ParticleTypes.
package net.minecraft.core.particles;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
/**
 * Only FLAME is defined here.
 */
public final class ParticleTypes {
    public static final SimpleParticleType FLAME = BuiltInRegistries.PARTICLE_TYPE.register(ResourceLocation.parse("flame"), new SimpleParticleType(false));
}
