// Stand-in for Minecraft's ClientLevel.
package net.minecraft.client.multiplayer;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.dimension.*;
import net.neoforged.neoforge.client.model.data.*;
public class ClientLevel extends Level {
    public final Map<BlockPos, ModelData> modelData = new HashMap<>();
    private float rain, thunder;
    public ClientLevel(ResourceKey<Level> dimension, DimensionType type, RegistryAccess registries) { super(true, dimension, type, registries); }
    public Iterable<Entity> entitiesForRendering() { return entities; }
    public void setRainLevel(float level) { rain = level; }
    public void setThunderLevel(float level) { thunder = level; }
    /**
     * Uses the raw day fraction, without the easing Minecraft applies to the time of day before
     * the cosine.
     */
    public float getSkyDarken(float partialTick) { float sun = (float) Math.max(0, Math.min(1, Math.cos((getDayTime() / 24000.0 - .25) * 2 * Math.PI) * 2 + .2)); return sun * (1 - rain * 5 / 16) * (1 - thunder * 5 / 16) * .8F + .2F; }
    public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { Minecraft.getInstance().particleEngine.createParticle(particle, this, x, y, z, dx, dy, dz); }
}
