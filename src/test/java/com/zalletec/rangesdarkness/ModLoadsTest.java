package com.zalletec.rangesdarkness;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.neoforged.fml.config.ModConfig;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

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
        assertEquals(RangesDarkness.CAMO_BLOCKS.stream().map(h -> (Block) h.get()).toList(), valid);
        assertEquals(17, valid.size());

        List<Item> expected = new ArrayList<>(List.of(RangesDarkness.LIGHT_BLOCK_ITEM.get()));
        RangesDarkness.COLORED_ITEMS.values().forEach(h -> expected.add(h.get()));
        assertEquals(expected, RangesDarkness.TAB.get().getDisplayItems().stream().map(ItemStack::getItem).toList());
        assertEquals("rangesdarkness:white_torch", BuiltInRegistries.ITEM.getKey(expected.get(1)).toString());
        assertEquals("rangesdarkness:white_soul_torch", BuiltInRegistries.ITEM.getKey(expected.get(17)).toString());

        assertSame(Config.SPEC, Main.MODS.get(RangesDarkness.MODID).getConfigs().get(ModConfig.Type.COMMON));

        for (String[] applied : new String[][] {
                {"net.minecraft.client.renderer.LightTexture", "LightmapMixin"},
                {"net.minecraft.world.level.block.entity.BlockEntityType", "DyedCampfireTypeMixin"},
                {"me.erykczy.colorfullighting.accessors.LevelWrapper", "ColorfulChunkSourcesMixin"},
                {"me.erykczy.colorfullighting.common.Config", "ColorfulConfigEmissionMixin"}}) {
            assertTrue(Arrays.stream(Class.forName(applied[0]).getDeclaredMethods())
                    .map(m -> m.getAnnotation(MixinMerged.class))
                    .anyMatch(m -> m != null && m.mixin().endsWith(".mixin." + applied[1])), applied[1]);
        }
    }
}
