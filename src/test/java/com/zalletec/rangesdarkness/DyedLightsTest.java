/*
 * Places the mod's colored lights by item use and ticks the client to check their light levels,
 * flame particles, campfire block entities and render layers. The tests that place blocks start a
 * fresh world first.
 */
package com.zalletec.rangesdarkness;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.particle.*;
import net.minecraft.client.renderer.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import org.junit.jupiter.api.*;

class DyedLightsTest {
    @Test
    void aPlacedDyedTorchLightsAndFlamesInItsColour() {
        Minecraft mc = Game.fresh();
        Game.hold("rangesdarkness:red_torch");
        // Using the top face of 3,63,3 places the torch above it, at 3,64,3.
        mc.useItemOn(new BlockPos(3, 63, 3), Direction.UP);
        assertEquals(Game.state("rangesdarkness:red_torch"), mc.level.getBlockState(new BlockPos(3, 64, 3)));
        // Block light falls by one per block, so two blocks from the level-14 torch it is 14 − 2 =
        // 12.
        assertEquals(12, mc.level.getLightEngine().getLayerListener(LightLayer.BLOCK).getLightValue(new BlockPos(5, 64, 3)));
        mc.particleEngine.particles.clear();
        mc.tick();
        Particle flame = mc.particleEngine.particles.get(0);
        assertSame(RangesDarkness.FLAMES.get("red").get(), flame.options);
        // The colored flame type reuses the vanilla flame's sprites and appears at the block's
        // center, x 3.5.
        assertTrue(flame.sprites.definition().contains("\"minecraft:flame\""));
        assertEquals(3.5, flame.x);
    }

    @Test
    void eachFamilyGivesItsDeclaredLight() {
        // Holds one expected level per entry of FAMILIES, in the same order, checked for every
        // color.
        int[] light = {14, 10, 15, 10, 15, 15, 15, 15, 0};
        for (int f = 0; f < RangesDarkness.FAMILIES.length; f++) {
            for (String color : RangesDarkness.COLORS) {
                Block block = RangesDarkness.COLORED_BLOCKS.get(color + "_" + RangesDarkness.FAMILIES[f]).get();
                assertEquals(light[f], block.defaultBlockState().getLightEmission(), block.toString());
            }
        }
        BlockState campfire = Game.state("rangesdarkness:blue_soul_campfire");
        // Levels that depend on LIT are checked with it set: 0 for an unlit campfire and 15 for a
        // lit lamp.
        assertEquals(0, campfire.setValue(CampfireBlock.LIT, false).getLightEmission());
        assertEquals(15, Game.state("rangesdarkness:blue_redstone_lamp").setValue(RedstoneLampBlock.LIT, true).getLightEmission());
        assertEquals(10, Game.state("rangesdarkness:blue_soul_wall_torch").getLightEmission());
        assertEquals(15, Game.state("rangesdarkness:light_block").getLightEmission());
    }

    @Test
    void torchItemsOnASideFacePlaceTheWallTorchFacingOut() {
        Minecraft mc = Game.fresh();
        Game.set(new BlockPos(5, 64, 3), Blocks.STONE.defaultBlockState());
        Game.hold("rangesdarkness:cyan_soul_torch");
        // Clicking the east face of the stone puts a wall torch in the block east of it, facing
        // east, away from the wall.
        mc.useItemOn(new BlockPos(5, 64, 3), Direction.EAST);
        BlockState wall = mc.level.getBlockState(new BlockPos(6, 64, 3));
        assertEquals(Game.state("rangesdarkness:cyan_soul_wall_torch").setValue(WallTorchBlock.FACING, Direction.EAST), wall);
        mc.tick();
        Particle flame = mc.particleEngine.particles.get(mc.particleEngine.particles.size() - 1);
        assertSame(RangesDarkness.FLAMES.get("cyan").get(), flame.options);
        // The flame sits at 6 + 0.5 − 0.27 = 6.23 from the wall offset; the tolerance absorbs
        // floating-point error.
        assertEquals(6.23, flame.x, 1e-9);
    }

    @Test
    void dyedCampfiresGetTheCampfireBlockEntityAndFlameOnlyWhileLit() {
        Minecraft mc = Game.fresh();
        Game.hold("rangesdarkness:lime_campfire");
        mc.useItemOn(new BlockPos(2, 63, -4), Direction.UP);
        BlockPos pos = new BlockPos(2, 64, -4);
        assertInstanceOf(CampfireBlockEntity.class, mc.serverLevel.getBlockEntity(pos));
        // The campfire block entity type accepts dyed campfires but still refuses other dyed
        // blocks.
        assertFalse(BlockEntityType.CAMPFIRE.isValid(Game.state("rangesdarkness:lime_torch")));
        assertFalse(BlockEntityType.CAMPFIRE.isValid(Game.state("rangesdarkness:lime_light_block")));
        mc.particleEngine.particles.clear();
        mc.tick();
        assertSame(RangesDarkness.FLAMES.get("lime").get(), mc.particleEngine.particles.get(0).options);
        Game.set(pos, mc.level.getBlockState(pos).setValue(CampfireBlock.LIT, false));
        mc.particleEngine.particles.clear();
        mc.tick();
        // Once the campfire is unlit, a tick adds no particle.
        assertEquals(List.of(), mc.particleEngine.particles);
    }

    @Test
    void onlyTorchesLanternsCampfiresAndWallTorchesRenderCutout() {
        Game.fresh();
        for (Block block : BuiltInRegistries.BLOCK.values()) {
            String id = BuiltInRegistries.BLOCK.getKey(block).toString();
            if (!id.startsWith(RangesDarkness.MODID)) continue;
            // Every mod block whose id ends in torch, lantern or campfire must render cutout, and
            // every other one solid.
            boolean cutout = id.endsWith("torch") || id.endsWith("lantern") || id.endsWith("campfire");
            assertEquals(cutout ? RenderType.cutout() : RenderType.solid(), ItemBlockRenderTypes.getRenderLayer(block), id);
        }
    }
}
