// Stand-in for Minecraft's Particle.
package net.minecraft.client.particle;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.particles.*;
public class Particle {
    /**
     * These fields are public and final here and never move, while the game's Particle keeps
     * protected, changing coordinates and takes no sprite set in its constructor.
     */
    public final double x, y, z;
    public final SpriteSet sprites;
    public ParticleOptions options;
    protected Particle(ClientLevel level, double x, double y, double z, SpriteSet sprites) { this.x = x; this.y = y; this.z = z; this.sprites = sprites; }
}
