/*
 * Boots the game once and checks that the mod registered its content, creative tab, common config
 * and mixins. ours counts registry keys in the mod's namespace. Each mixin is confirmed by the
 * MixinMerged annotation that the mixin processor adds to the methods it merges into its target
 * class.
 */
package com.zalletec.rangesdarkness;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.client.main.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.neoforged.fml.config.*;
import org.junit.jupiter.api.*;
import org.spongepowered.asm.mixin.transformer.meta.*;

class ModLoadsTest {
    static long ours(Registry<?> registry) {
        return registry.keySet().stream().filter(id -> id.namespace().equals(RangesDarkness.MODID)).count();
    }

    @Test
    void theGameLoadsTheModWithItsContentConfigAndMixins() throws Exception {
        Main.boot();
        assertEquals(177, ours(BuiltInRegistries.BLOCK));
        assertEquals(145, ours(BuiltInRegistries.ITEM));
        assertEquals(16, ours(BuiltInRegistries.PARTICLE_TYPE));
        var camo = RangesDarkness.CAMO_BE.get();
        List<Block> valid = BuiltInRegistries.BLOCK.values().stream().filter(b -> camo.isValid(b.defaultBlockState())).toList();
        // The camo block entity type accepts exactly the CAMO_BLOCKS, in registry order, and no
        // other block.
        assertEquals(RangesDarkness.CAMO_BLOCKS.stream().map(h -> (Block) h.get()).toList(), valid);
        assertEquals(17, valid.size());

        List<Item> expected = new ArrayList<>(List.of(RangesDarkness.LIGHT_BLOCK_ITEM.get()));
        RangesDarkness.COLORED_ITEMS.values().forEach(h -> expected.add(h.get()));
        // The tab lists the plain light block first, then every colored item in COLORED_ITEMS
        // order.
        assertEquals(expected, RangesDarkness.TAB.get().getDisplayItems().stream().map(ItemStack::getItem).toList());

        assertSame(Config.SPEC, Main.MODS.get(RangesDarkness.MODID).getConfigs().get(ModConfig.Type.COMMON));

        for (String[] applied : new String[][] {
                {"net.minecraft.client.renderer.LightTexture", "LightmapMixin"},
                {"net.minecraft.world.level.block.entity.BlockEntityType", "DyedCampfireTypeMixin"},
                {"me.erykczy.colorfullighting.accessors.LevelWrapper", "ColorfulChunkSourcesMixin"},
                {"me.erykczy.colorfullighting.common.Config", "ColorfulConfigEmissionMixin"}}) {
            // Loading each target class by name gives the class with mixins applied, whose
            // declared methods carry MixinMerged when the named mixin was merged.
            assertTrue(Arrays.stream(Class.forName(applied[0]).getDeclaredMethods())
                    .map(m -> m.getAnnotation(MixinMerged.class))
                    .anyMatch(m -> m != null && m.mixin().endsWith(".mixin." + applied[1])), applied[1]);
        }
    }
}
