// Stand-in for Minecraft's ParticleEngine: a provider per type, needing assets/<ns>/particles/<path>.json.
package net.minecraft.client.particle;
import java.io.*;
import java.util.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public class ParticleEngine {
    /**
     * Particles stay here forever, unlike Minecraft, which ticks them and removes each one when
     * its lifetime ends.
     */
    public final List<Particle> particles = new ArrayList<>();
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
    public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        ResourceLocation id = BuiltInRegistries.PARTICLE_TYPE.getKey(type);
        String path = "assets/" + id.namespace() + "/particles/" + id.getPath() + ".json";
        try (InputStream in = ClassLoader.getSystemResourceAsStream(path)) {
            // Checked at registration, whereas Minecraft checks during resource reload.
            if (in == null) throw new IllegalStateException("Missing texture list for particle " + id);
            String definition = new String(in.readAllBytes());
            providers.put(type, registration.create(() -> definition));
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    public <T extends ParticleOptions> Particle createParticle(T options, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
        ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(options);
        Particle p = provider == null ? null : provider.createParticle(options, level, x, y, z, dx, dy, dz);
        if (p != null) { p.options = options; particles.add(p); }
        return p;
    }
    @FunctionalInterface public interface SpriteParticleRegistration<T extends ParticleOptions> { ParticleProvider<T> create(SpriteSet sprites); }
}
