package com.zalletec.rangesdarkness;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.RedstoneLampBlock;
import net.minecraft.world.level.block.WallTorchBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.CampfireBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.Test;

class DyedLightsTest {
    @Test
    void aPlacedDyedTorchLightsAndFlamesInItsColour() {
        Minecraft mc = Game.fresh();
        Game.hold("rangesdarkness:red_torch");
        mc.useItemOn(new BlockPos(3, 63, 3), Direction.UP);
        assertEquals(Game.state("rangesdarkness:red_torch"), mc.level.getBlockState(new BlockPos(3, 64, 3)));
        assertEquals(12, mc.level.getLightEngine().getLayerListener(LightLayer.BLOCK).getLightValue(new BlockPos(5, 64, 3)));
        mc.particleEngine.particles.clear();
        mc.tick();
        Particle flame = mc.particleEngine.particles.get(0);
        assertSame(RangesDarkness.FLAMES.get("red").get(), flame.options);
        assertEquals(List.of("minecraft:flame"), flame.sprites.textures());
        assertEquals(3.5, flame.x);
    }

    @Test
    void eachFamilyGivesItsDeclaredLight() {
        int[] light = {14, 10, 15, 10, 15, 15, 15, 15, 0};
        for (int f = 0; f < RangesDarkness.FAMILIES.length; f++) {
            for (String color : RangesDarkness.COLORS) {
                Block block = RangesDarkness.COLORED_BLOCKS.get(color + "_" + RangesDarkness.FAMILIES[f]).get();
                assertEquals(light[f], block.defaultBlockState().getLightEmission(), block.toString());
            }
        }
        BlockState campfire = Game.state("rangesdarkness:blue_soul_campfire");
        assertEquals(0, campfire.setValue(CampfireBlock.LIT, false).getLightEmission());
        assertEquals(15, Game.state("rangesdarkness:blue_redstone_lamp").setValue(RedstoneLampBlock.LIT, true).getLightEmission());
        assertEquals(10, Game.state("rangesdarkness:blue_soul_wall_torch").getLightEmission());
        assertEquals(15, Game.state("rangesdarkness:light_block").getLightEmission());
    }

    @Test
    void torchItemsPlaceStandingOnTopAndWallTorchesFacingOutOnSides() {
        Minecraft mc = Game.fresh();
        Game.set(new BlockPos(5, 64, 3), Blocks.STONE.defaultBlockState());
        Game.hold("rangesdarkness:cyan_soul_torch");
        mc.useItemOn(new BlockPos(5, 64, 3), Direction.EAST);
        BlockState wall = mc.level.getBlockState(new BlockPos(6, 64, 3));
        assertEquals(Game.state("rangesdarkness:cyan_soul_wall_torch").setValue(WallTorchBlock.FACING, Direction.EAST), wall);
        Game.hold("rangesdarkness:cyan_soul_torch");
        mc.useItemOn(new BlockPos(5, 64, 3), Direction.UP);
        assertEquals(Game.state("rangesdarkness:cyan_soul_torch"), mc.level.getBlockState(new BlockPos(5, 65, 3)));
        mc.particleEngine.particles.clear();
        mc.tick();
        Particle flame = mc.particleEngine.particles.stream().filter(p -> p.z == 3.5).findFirst().orElseThrow();
        assertSame(RangesDarkness.FLAMES.get("cyan").get(), flame.options);
        assertEquals(6.23, flame.x, 1e-9);
    }

    @Test
    void dyedCampfiresGetTheCampfireBlockEntityAndFlameOnlyWhileLit() {
        Minecraft mc = Game.fresh();
        Game.hold("rangesdarkness:lime_campfire");
        mc.useItemOn(new BlockPos(2, 63, -4), Direction.UP);
        BlockPos pos = new BlockPos(2, 64, -4);
        assertInstanceOf(CampfireBlockEntity.class, mc.serverLevel.getBlockEntity(pos));
        assertFalse(BlockEntityType.CAMPFIRE.isValid(Game.state("rangesdarkness:lime_torch")));
        assertFalse(BlockEntityType.CAMPFIRE.isValid(Game.state("rangesdarkness:lime_light_block")));
        mc.particleEngine.particles.clear();
        mc.tick();
        assertSame(RangesDarkness.FLAMES.get("lime").get(), mc.particleEngine.particles.get(0).options);
        Game.set(pos, mc.level.getBlockState(pos).setValue(CampfireBlock.LIT, false));
        mc.particleEngine.particles.clear();
        mc.tick();
        assertEquals(List.of(), mc.particleEngine.particles);
    }

    @Test
    void onlyTorchesLanternsCampfiresAndWallTorchesRenderCutout() throws Exception {
        Game.fresh();
        for (Block block : BuiltInRegistries.BLOCK.values()) {
            String id = BuiltInRegistries.BLOCK.getKey(block).toString();
            if (!id.startsWith(RangesDarkness.MODID)) continue;
            boolean cutout = id.endsWith("torch") || id.endsWith("lantern") || id.endsWith("campfire");
            assertEquals(cutout ? RenderType.cutout() : RenderType.solid(), ItemBlockRenderTypes.getRenderLayer(block), id);
        }
        String lang = new String(ClassLoader.getSystemResourceAsStream("assets/rangesdarkness/lang/en_us.json").readAllBytes(), StandardCharsets.UTF_8);
        for (String key : new String[] {"itemGroup.rangesdarkness", "key.rangesdarkness.overlay", "key.categories.rangesdarkness"}) {
            assertTrue(lang.contains('"' + key + '"'), key);
        }
    }
}
