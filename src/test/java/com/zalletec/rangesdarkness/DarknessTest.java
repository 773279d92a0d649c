/*
 * Checks the lightmap texels this mod writes and the rules the server sends at login. texel ticks
 * once and reads one gray value. Each test changes the time, weather, effects or config, reopening
 * the world after config changes.
 */
package com.zalletec.rangesdarkness;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.main.*;
import net.minecraft.network.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.dimension.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.client.gui.*;
import org.junit.jupiter.api.*;

class DarknessTest {
    Minecraft mc = Game.fresh();

    /** The gray of the lightmap texel for block light b and sky light s after one tick. */
    int texel(int b, int s) {
        mc.tick();
        // Only the low byte is kept, since the tests read texels as gray.
        return mc.lightTexture.getPixels().getPixelRGBA(b, s) & 0xFF;
    }

    @Test
    void theLightmapFollowsTheFloorBlockCurveAndMoonlight() {
        mc.serverLevel.setDayTime(18000);
        int uploads = mc.lightTexture.getTexture().getUploads();
        // At midnight, no light gives 0, block light 1 gives 7, full block light gives 255, and
        // full sky light gives 89 from moonlight.
        assertEquals(List.of(0, 7, 255, 89), List.of(texel(0, 0), texel(1, 0), texel(15, 0), texel(0, 15)));
        // Four texel calls are four ticks, and they add eight uploads.
        assertEquals(uploads + 8, mc.lightTexture.getTexture().getUploads());
        mc.serverLevel.setDayTime(4 * 24000 + 18000);
        // Day four of the game's eight-day moon cycle is the new moon, so full sky light drops to
        // 0.
        assertEquals(0, texel(0, 15));
        mc.serverLevel.setDayTime(6000);
        assertEquals(255, texel(0, 15));
        mc.level.setThunderLevel(1);
        mc.level.setRainLevel(1);
        // Full sky at noon gives 255; full rain and thunder dim it to 147.
        assertEquals(147, texel(0, 15));
    }

    @Test
    void effectsAndTheToggleKeepTheGamesValues() {
        mc.player.addEffect(MobEffects.NIGHT_VISION);
        // Night vision and conduit power both give the game's 17 for block light 1, rather than
        // the dark 7.
        assertEquals(17, texel(1, 0));
        mc.player.removeEffect(MobEffects.NIGHT_VISION);
        mc.player.addEffect(MobEffects.CONDUIT_POWER);
        assertEquals(17, texel(1, 0));
        Config.DARKNESS.set(false);
        mc.disconnect();
        Main.openWorld(Level.OVERWORLD, new DimensionType(true));
        assertEquals(17, texel(1, 0));
    }

    @Test
    void dimensionFloorsAndOverrides() {
        Config.NETHER.set(.2);
        Config.DIMENSIONS.set(List.of("minecraft:the_end=0.5", "=1", "minecraft:the_end=oops", "minecraft:the_end"));
        Main.openWorld(Level.NETHER, new DimensionType(false));
        // A Nether floor of 0.2 gives 0.2 × 255 = 51.
        assertEquals(51, texel(0, 15));
        Main.openWorld(Level.END, new DimensionType(false));
        // Entries with no id, no number or no "=" are skipped, which leaves the_end=0.5 and gives
        // 128.
        assertEquals(128, texel(0, 0));
        Config.DIMENSIONS.set(List.of("minecraft:the_end=0.5", "minecraft:the_end=7"));
        Main.openWorld(Level.END, new DimensionType(false));
        // With a second the_end entry of 7, the texel reaches the full 255.
        assertEquals(255, texel(0, 0));
    }

    @Test
    void theServersRulesArriveAtLoginUntilTheClientLeaves() {
        Config.RADIUS.set(9);
        Config.ITEM_LIGHTS.set(List.of("a:b=1", "c:d=2"));
        Main.openWorld(Level.OVERWORLD, new DimensionType(true));
        mc.tick();
        Config.RADIUS.set(10);
        Config.ITEM_LIGHTS.set(List.of());
        assertEquals(List.of(9, List.of("a:b=1", "c:d=2")), List.of(ClientRules.radius(), ClientRules.items()));
        mc.disconnect();
        // Until disconnect, the client keeps the 9 and the list sent at login, whatever the local
        // config says; after disconnect it reads the local config again.
        assertEquals(List.of(10, List.of()), List.of(ClientRules.radius(), ClientRules.items()));

        var rules = new Networking.Rules(true, .1, .2, .3, .4, .5, false, true, false, true, 6, 7, false, 8, "x", "y", "z");
        var buffer = new RegistryFriendlyByteBuf();
        Networking.Rules.CODEC.encode(buffer, rules);
        buffer.flip();
        assertEquals(rules, Networking.Rules.CODEC.decode(buffer));
        var tooLong = new Networking.Rules(true, 0, 0, 0, 0, 0, true, true, true, true, 0, 0, true, 4, "", "x".repeat(8193), "");
        // A string of 8193 characters is refused at encoding.
        assertThrows(IllegalArgumentException.class, () -> Networking.Rules.CODEC.encode(new RegistryFriendlyByteBuf(), tooLong));
    }

    @Test
    void theConfigScreenListsTheCommonConfig() {
        ModContainer container = Main.MODS.get(RangesDarkness.MODID);
        var screen = (ConfigurationScreen) container.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(container, null);
        assertEquals(Config.SPEC.getValues(), screen.entries);
        assertEquals(19, screen.entries.size());
        assertEquals(List.of("spawnOverlay.radius", 32, 4, 32), List.of(Config.RADIUS.getPath(), Config.RADIUS.getDefault(), Config.RADIUS.getMin(), Config.RADIUS.getMax()));
    }
}
