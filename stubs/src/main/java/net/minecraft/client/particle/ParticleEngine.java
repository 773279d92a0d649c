// Stand-in for Minecraft's ParticleEngine.
package net.minecraft.client.particle;
import java.io.*;
import java.util.*;
import java.util.regex.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public class ParticleEngine {
    public final List<Particle> particles = new ArrayList<>();
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
    public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        ResourceLocation id = BuiltInRegistries.PARTICLE_TYPE.getKey(type);
        String path = "assets/" + id.namespace() + "/particles/" + id.getPath() + ".json";
        try (InputStream in = ClassLoader.getSystemResourceAsStream(path)) {
            if (in == null) throw new IllegalStateException("Missing texture list for particle " + id);
            Matcher list = Pattern.compile("\"textures\"\\s*:\\s*\\[([^]]*)]").matcher(new String(in.readAllBytes()));
            List<String> textures = new ArrayList<>();
            if (list.find()) for (Matcher m = Pattern.compile("\"([^\"]+)\"").matcher(list.group(1)); m.find(); ) textures.add(m.group(1));
            List<String> sprites = List.copyOf(textures);
            providers.put(type, registration.create(() -> sprites));
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    @SuppressWarnings("unchecked")
    public <T extends ParticleOptions> Particle createParticle(T options, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
        ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(options);
        Particle p = provider == null ? null : provider.createParticle(options, level, x, y, z, dx, dy, dz);
        if (p != null) { p.options = options; particles.add(p); }
        return p;
    }
    @FunctionalInterface public interface SpriteParticleRegistration<T extends ParticleOptions> { ParticleProvider<T> create(SpriteSet sprites); }
}
