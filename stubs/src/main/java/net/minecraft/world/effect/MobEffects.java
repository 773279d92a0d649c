// Stand-in for Minecraft's MobEffects.
package net.minecraft.world.effect;
import net.minecraft.core.*;
import net.minecraft.resources.*;
/**
 * These holders are built directly, not taken from a registry.
 */
public final class MobEffects {
    public static final Holder<MobEffect> NIGHT_VISION = of("night_vision"), CONDUIT_POWER = of("conduit_power");
    private static Holder<MobEffect> of(String id) { return new Holder.Reference<>(new ResourceKey<>(ResourceLocation.parse("mob_effect"), ResourceLocation.parse(id)), new MobEffect()); }
}
