/*
 * Drives the disguisable light block through real clicks and checks several results. These are the
 * camo kept by the server block entity, what the client model and block colors draw from it, and
 * where a replaced disguise goes: back to the inventory, dropped on the ground, or not returned in
 * creative. placeLight and click both use the same position POS, so a test calls placeLight first.
 */
package com.zalletec.rangesdarkness;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.client.model.data.*;
import org.junit.jupiter.api.*;

class CamoTest {
    static final BlockPos POS = new BlockPos(0, 64, 2);
    /**
     * JUnit's default lifecycle makes a new instance for each test, so this initializer gives
     * every test a fresh world and default config.
     */
    Minecraft mc = Game.fresh();

    CamoBlockEntity placeLight(String id) {
        Game.set(POS, Game.state(id));
        return (CamoBlockEntity) mc.serverLevel.getBlockEntity(POS);
    }

    BlockState click(String item) {
        Game.hold(item);
        mc.useItemOn(POS, Direction.UP);
        // The camo is read from the server entity, so null means no disguise, even when the click
        // was passed on and placed its item above.
        return ((CamoBlockEntity) mc.serverLevel.getBlockEntity(POS)).getCamo();
    }

    List<Item> drops() {
        // Maps every item entity in the server level to its item type, so a one-element list means
        // exactly one stack was dropped.
        return mc.serverLevel.getEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).getItem().getItem()).toList();
    }

    @Test
    void aBlockItemDisguisesTheLightOnBothSidesAndSwapsBackTheOldDisguise() {
        placeLight("rangesdarkness:light_block");
        assertEquals(Blocks.STONE.defaultBlockState(), click("minecraft:stone"));
        assertTrue(mc.player.getMainHandItem().isEmpty());
        Level.PlayedSound sound = mc.serverLevel.sounds.get(0);
        assertEquals(List.of(1F, .8F, "minecraft:block.stone.place"), List.of(sound.volume(), sound.pitch(), sound.sound().location().toString()));
        var clientModel = mc.level.modelData.get(POS);
        assertEquals(Blocks.STONE.defaultBlockState(), clientModel.get(CamoBlockEntity.CAMO_PROPERTY));
        BlockState light = Game.state("rangesdarkness:light_block");
        var model = mc.getBlockRenderer().getBlockModel(light);
        // With camo in the model data, the light's model yields the disguise's quads; with empty
        // data it keeps its own quads.
        assertEquals(List.of(new BakedQuad("minecraft:stone#")), model.getQuads(light, null, null, clientModel, null));
        assertEquals(List.of(new BakedQuad("rangesdarkness:light_block#")), model.getQuads(light, null, null, ModelData.EMPTY, null));
        assertEquals("minecraft:stone#", model.getParticleIcon(clientModel).name());

        assertEquals(Blocks.GLOWSTONE.defaultBlockState(), click("minecraft:glowstone"));
        assertEquals(Items.AIR, mc.player.getMainHandItem().getItem());
        // The swap spends the new block and hands the old stone back into the first inventory
        // slot.
        assertEquals(new ItemStack(Blocks.STONE).getItem(), mc.player.getInventory().items.get(0).getItem());
        mc.blockColors.register((state, level, pos, tint) -> 0x123456, Blocks.GLOWSTONE);
        assertEquals(0x123456, mc.blockColors.getColor(light, mc.level, POS, 0));
        // The light takes the tint registered for its disguise only when a level and position are
        // given; without them it gets -1.
        assertEquals(-1, mc.blockColors.getColor(light, null, null, 0));
    }

    @Test
    void refusedBlocksPassTheClickOnAndTheSameBlockClaimsItWithoutSpending() {
        placeLight("rangesdarkness:red_light_block");
        for (String item : new String[] {"minecraft:torch", "minecraft:campfire", "rangesdarkness:light_block"}) {
            // Torches, campfires and the light block itself are refused: camo stays null and the
            // click passes on, placing the item on top, which is cleared before the next try.
            assertNull(click(item));
            assertFalse(mc.level.getBlockState(POS.above()).isAir(), item);
            Game.set(POS.above(), Blocks.AIR.defaultBlockState());
        }
        mc.player.getAbilities().instabuild = true;
        click("minecraft:redstone_lamp");
        click("minecraft:redstone_lamp");
        click("minecraft:stone");
        assertTrue(mc.level.getBlockState(POS.above()).isAir());
        assertEquals(1, mc.player.getMainHandItem().getCount());
        assertTrue(mc.player.getInventory().items.stream().allMatch(ItemStack::isEmpty));
        // There are two sounds, one for the first lamp and one for the stone. The repeated lamp
        // click claims the click without a sound, without placing and without spending, and
        // creative hands no lamp back.
        assertEquals(2, mc.serverLevel.sounds.size());
    }

    @Test
    void aFullInventoryDropsTheOldDisguiseAndSneakingEmptyHandedTakesItOff() {
        placeLight("rangesdarkness:light_block");
        click("minecraft:stone");
        mc.player.getInventory().items.replaceAll(s -> new ItemStack(Blocks.TORCH, 64));
        click("minecraft:glowstone");
        assertEquals(List.of(Blocks.STONE.asItem()), drops());
        mc.player.getInventory().items.set(3, ItemStack.EMPTY);
        // An empty hand without sneaking leaves the disguise in place.
        assertEquals(Blocks.GLOWSTONE.defaultBlockState(), click("minecraft:air"));
        mc.player.setShiftKeyDown(true);
        assertNull(click("minecraft:air"));
        assertEquals(Blocks.GLOWSTONE.asItem(), mc.player.getInventory().items.get(3).getItem());
        Level.PlayedSound sound = mc.serverLevel.sounds.get(2);
        // The third sound comes after the two place sounds: taking the disguise off plays glass
        // breaking at volume 0.6 and pitch 1.1.
        assertEquals(List.of(.6F, 1.1F, "minecraft:block.glass.break"), List.of(sound.volume(), sound.pitch(), sound.sound().location().toString()));
        assertNull(mc.level.modelData.get(POS).get(CamoBlockEntity.CAMO_PROPERTY));
    }

    @Test
    void replacingTheBlockDropsItsDisguiseAndSavedAirLoadsAsNone() {
        CamoBlockEntity be = placeLight("rangesdarkness:light_block");
        mc.player.getAbilities().instabuild = true;
        click("minecraft:stone");
        CompoundTag saved = be.saveWithoutMetadata(mc.serverLevel.registryAccess());
        assertEquals(NbtUtils.writeBlockState(Blocks.STONE.defaultBlockState()), saved.getCompound("camo"));
        saved.put("camo", NbtUtils.writeBlockState(Blocks.AIR.defaultBlockState()));
        be.loadWithComponents(saved, mc.serverLevel.registryAccess());
        // An air state saved under "camo" loads back as null, the same as no disguise.
        assertNull(be.getCamo());
        click("minecraft:glowstone");
        Game.set(POS, Blocks.STONE.defaultBlockState());
        // Only the glowstone drops; the stone it replaced in creative earlier was not handed back
        // or dropped.
        assertEquals(List.of(Blocks.GLOWSTONE.asItem()), drops());
    }
}
