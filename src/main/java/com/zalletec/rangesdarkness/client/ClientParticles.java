/*
 * Registers the vanilla flame particle provider for every particle type in RangesDarkness.FLAMES,
 * so each of those flames spawns and animates like a vanilla flame while drawing from its own
 * registered sprite set.
 */
package com.zalletec.rangesdarkness.client;

import com.zalletec.rangesdarkness.RangesDarkness;

import net.minecraft.client.particle.FlameParticle;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

/** Client-only particle provider registration for the particles in {@code RangesDarkness.FLAMES}. */
public final class ClientParticles {

    public static void register(RegisterParticleProvidersEvent e) {
        RangesDarkness.FLAMES.values().forEach(holder ->
                e.registerSpriteSet(holder.get(), FlameParticle.Provider::new));
    }

    private ClientParticles() {}
}
