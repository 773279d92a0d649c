// Stand-in for Minecraft's FlameParticle.
package net.minecraft.client.particle;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.particles.*;
public class FlameParticle extends Particle {
    FlameParticle(ClientLevel level, double x, double y, double z, SpriteSet sprites) { super(level, x, y, z, sprites); }
    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;
        public Provider(SpriteSet sprites) { this.sprites = sprites; }
        /**
         * The velocity arguments are ignored; Minecraft's flame particle moves with them.
         */
        public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) { return new FlameParticle(level, x, y, z, sprites); }
    }
}
