/*
 * Checks the moving lights handed to ColoredLightEngine: held items, items worn or carried by
 * mobs, dropped items, and glowing or burning entities, each adjustable by config overrides.
 * resendRulesAndTick posts the login event so the server sends its current config as rules, then
 * ticks five times, so each test resends after changing config. spawn places entities at feet
 * height 64 in the server level.
 */
package com.zalletec.rangesdarkness;

import static org.junit.jupiter.api.Assertions.*;

import com.zalletec.rangesdarkness.client.*;
import com.zalletec.rangesdarkness.client.ColorfulDynamicBridge.*;
import java.util.*;
import me.erykczy.colorfullighting.accessors.*;
import me.erykczy.colorfullighting.common.*;
import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;
import org.junit.jupiter.api.*;

class DynamicLightTest {
    static final BlockPos PLAYER = new BlockPos(0, 64, 0);
    Minecraft mc = Game.fresh();

    /** The server sends its rules again, as at login, and five ticks run. */
    void resendRulesAndTick() {
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(mc.player));
        for (int i = 0; i < 5; i++) mc.tick();
    }

    <T extends Entity> T spawn(T entity, double x, double z) {
        entity.setPos(x, 64, z);
        mc.serverLevel.addFreshEntity(entity);
        return entity;
    }

    @Test
    void heldLightReachesColorfulLightingAfterTheChunksOwnSources() {
        Game.set(new BlockPos(2, 64, 2), Blocks.GLOWSTONE.defaultBlockState());
        Game.hold("rangesdarkness:red_torch");
        for (int i = 0; i < 4; i++) mc.tick();
        // Four ticks are not enough; the held light first appears on the fifth tick.
        assertNull(ColorfulDynamicBridge.emissionAt(PLAYER));
        mc.tick();
        var lit = ColoredLightEngine.getInstance().getEmission(PLAYER);
        assertEquals(List.of(14, 13, 2, 2), List.of(lit.brightness(), lit.color().red4, lit.color().green4, lit.color().blue4));
        List<BlockPos> sources = new ArrayList<>();
        new LevelWrapper(mc.level).findLightSources(new ChunkPos(0, 0), sources::add);
        assertEquals(List.of(new BlockPos(2, 64, 2), PLAYER), sources);
        mc.player.setPos(5.5, 64, .5);
        resendRulesAndTick();
        // After the player moves, the old position no longer emits.
        assertNull(ColoredLightEngine.getInstance().getEmission(PLAYER));
        Config.DYNAMIC.set(false);
        resendRulesAndTick();
        // With dynamic lights off, the player's new block gets no light.
        assertNull(ColoredLightEngine.getInstance().getEmission(new BlockPos(5, 64, 0)));
    }

    @Test
    void itemOverridesHandsMobsAndDrops() {
        // An override with an unreadable level or color keeps the default for that part; for
        // example, the stone's bad color gives white at level 9.
        Config.ITEM_LIGHTS.set(List.of("rangesdarkness:blue_torch=x,#00FF00", "minecraft:stone=9,#zz", "minecraft:glowstone=3,#00FF00"));
        Game.hold("rangesdarkness:blue_torch");
        mc.player.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(Blocks.GLOWSTONE));
        LivingEntity zombie = spawn(new LivingEntity(EntityType.ZOMBIE, mc.level), 3.5, .5);
        zombie.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Blocks.STONE));
        spawn(new ItemEntity(mc.level, 0, 0, 0, new ItemStack(Blocks.TORCH)), 6.5, .5);
        resendRulesAndTick();
        assertEquals(new Emitter(14, 0x42FFED), ColorfulDynamicBridge.emissionAt(PLAYER));
        // A mob's held light is found one block above its feet, at 3,65,0.
        assertEquals(new Emitter(9, 0xFFFFFF), ColorfulDynamicBridge.emissionAt(new BlockPos(3, 65, 0)));
        // The dropped torch has no override and still lights its block.
        assertEquals(new Emitter(14, 0xFFAE66), ColorfulDynamicBridge.emissionAt(new BlockPos(6, 64, 0)));
        Config.MOB_EQUIPMENT.set(false);
        Config.DROPS.set(false);
        resendRulesAndTick();
        assertNull(ColorfulDynamicBridge.emissionAt(new BlockPos(3, 65, 0)));
        // Mob equipment and drops both stop lighting once they are turned off and the rules are
        // resent.
        assertNull(ColorfulDynamicBridge.emissionAt(new BlockPos(6, 64, 0)));
    }

    @Test
    void entityLightHelmetWaterAndTheNearestCap() {
        LivingEntity blaze = spawn(new LivingEntity(EntityType.BLAZE, mc.level), 2.5, 2.5);
        blaze.setRemainingFireTicks(20);
        spawn(new GlowSquid(mc.level), 4.5, 2.5);
        LivingEntity magma = spawn(new LivingEntity(EntityType.MAGMA_CUBE, mc.level), 6.5, 2.5);
        ItemStack helmet = new ItemStack(Blocks.STONE);
        helmet.enchant(mc.level.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getHolderOrThrow(RangesDarkness.LIGHT), 1);
        spawn(new LivingEntity(EntityType.ZOMBIE, mc.level), 8.5, 2.5).setItemSlot(EquipmentSlot.HEAD, helmet);
        Game.set(new BlockPos(6, 64, 2), Blocks.WATER.defaultBlockState());
        Config.UNDERWATER.set(false);
        Game.hold("minecraft:torch");
        for (int x = -50; x < 50; x++) spawn(new LivingEntity(EntityType.BLAZE, mc.level), x + .5, 30.5);
        resendRulesAndTick();
        assertEquals(new Emitter(15, 0xFF8B32), ColorfulDynamicBridge.emissionAt(new BlockPos(2, 64, 2)));
        assertEquals(new Emitter(12, 0x61DDF0), ColorfulDynamicBridge.emissionAt(new BlockPos(4, 64, 2)));
        // The magma cube stands in water with underwater lights off, so it gives no light.
        assertNull(ColorfulDynamicBridge.emissionAt(magma.blockPosition()));
        // A helmet with the mod's light enchantment lights the zombie's head block, one above its
        // feet.
        assertEquals(new Emitter(15, 0xFFD386), ColorfulDynamicBridge.emissionAt(new BlockPos(8, 65, 2)));
        assertNotNull(ColorfulDynamicBridge.emissionAt(PLAYER));
        long far = 0;
        for (int x = -50; x < 50; x++) far += ColorfulDynamicBridge.emissionAt(new BlockPos(x, 64, 30)) == null ? 0 : 1;
        // Only 92 of the 100 far blazes get light. With the player, the burning blaze, the glow
        // squid and the helmeted zombie that makes 96, so the cap keeps the nearest emitters.
        assertEquals(96 - 4, far);
    }

    @Test
    void blockOverridesRecolourPlacedBlocks() {
        Config.BLOCK_LIGHTS.set(List.of("minecraft:glowstone=#FF0000", "minecraft:glowstone=#zz", "minecraft:soul_lantern"));
        resendRulesAndTick();
        Game.set(new BlockPos(1, 64, 1), Blocks.GLOWSTONE.defaultBlockState());
        Game.set(new BlockPos(3, 64, 1), Blocks.SOUL_LANTERN.defaultBlockState());
        ColoredLightEngine.getInstance().relightChunk(new ChunkPos(0, 0));
        var red = ColoredLightEngine.getInstance().getEmission(new BlockPos(1, 64, 1)).color();
        var white = ColoredLightEngine.getInstance().getEmission(new BlockPos(3, 64, 1)).color();
        // The unreadable duplicate does not replace the red, which stays at full 4-bit strength.
        // The soul lantern, listed with no color, is white at its level of 10.
        assertEquals(List.of(15, 0, 0, 10, 10, 10), List.of(red.red4, red.green4, red.blue4, white.red4, white.green4, white.blue4));
        // Palette lookups match bare names only: a namespaced id, or an entity with no entry,
        // gives -1.
        assertEquals(List.of(0xFF7024, -1, 0xFF8D34, -1), List.of(LightEmitterPalette.vanillaBlockRgb("lava"),
                LightEmitterPalette.vanillaBlockRgb("minecraft:lava"), LightEmitterPalette.vanillaEntityRgb("fireball"), LightEmitterPalette.vanillaEntityRgb("zombie")));
    }
}
