// Stand-in for Minecraft's BuiltInRegistries.
package net.minecraft.core.registries;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
/**
 * Only five registries exist here, and each is also added to ACCESS so registryOrThrow can find
 * it.
 */
public final class BuiltInRegistries {
    public static final RegistryAccess ACCESS = new RegistryAccess();
    public static final Registry<Block> BLOCK = make(Registries.BLOCK);
    public static final Registry<Item> ITEM = make(Registries.ITEM);
    public static final Registry<ParticleType<?>> PARTICLE_TYPE = make(Registries.PARTICLE_TYPE);
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = make(Registries.BLOCK_ENTITY_TYPE);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = make(Registries.CREATIVE_MODE_TAB);
    private static <T> Registry<T> make(net.minecraft.resources.ResourceKey<Registry<T>> key) { Registry<T> r = new Registry<>(key); ACCESS.add(key, r); return r; }
}
