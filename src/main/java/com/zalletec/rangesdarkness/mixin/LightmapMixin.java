package com.zalletec.rangesdarkness.mixin;

import com.mojang.blaze3d.platform.NativeImage;
import com.zalletec.rangesdarkness.ClientRules;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.world.effect.MobEffects;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Rewrites the lightmap after vanilla fills it, unless the player has night
 * vision or conduit power. Every texel is at least the ambient floor of the
 * current dimension; block light follows a 1.35 power curve, and sky light is
 * scaled by time of day, weather and moon phase. The brightest term wins.
 */
@OnlyIn(Dist.CLIENT)
@Mixin(LightTexture.class)
public abstract class LightmapMixin {

    @Shadow @Final private NativeImage lightPixels;
    @Shadow @Final private DynamicTexture lightTexture;
    @Shadow @Final private Minecraft minecraft;

    /**
     * Runs at TAIL so it overwrites every texel vanilla wrote. Vanilla's upload is then followed
     * by the upload at the end of this method.
     */
    @Inject(method = "updateLightTexture", at = @At("TAIL"))
    private void rangesdarkness$ambient(float partialTick, CallbackInfo ci) {
        ClientLevel level = this.minecraft.level;
        // With no level or player, vanilla's lightmap is left as it is.
        if (level == null || this.minecraft.player == null) return;
        if (!ClientRules.darkness()) return;
        if (this.minecraft.player.hasEffect(MobEffects.NIGHT_VISION)
                || this.minecraft.player.hasEffect(MobEffects.CONDUIT_POWER)) return;

        String dim = level.dimension().location().toString();
        // Dimension floor: nether/end have their own values, and a
        // "namespace:path=value" rule for the exact id overrides both.
        double floor = ClientRules.cave();
        if (dim.equals("minecraft:the_nether")) floor = ClientRules.nether();
        else if (dim.equals("minecraft:the_end")) floor = ClientRules.end();
        // Dimension rules are applied after the nether and end defaults, so they override them; a
        // later matching rule wins. Values are clamped to 0..1 and unparsable ones are skipped.
        for (String rule : ClientRules.dimensions()) {
            int sep = rule.lastIndexOf('=');
            // Skips rules with no '=' or with an empty id.
            if (sep <= 0) continue;
            if (rule.substring(0, sep).equals(dim)) {
                try {
                    floor = Math.max(0.0, Math.min(1.0, Double.parseDouble(rule.substring(sep + 1))));
                } catch (NumberFormatException ignored) {}
            }
        }

        // Sky light factor: daylight (weighted by weather) blended with the
        // moon-phase night brightness; 0 in dimensions without sky light.
        double skyFactor = 0.0;
        if (level.dimensionType().hasSkyLight()) {
            double day = level.getDayTime() % 24000L;
            // At noon (day 6000) cos is 1, giving 2.75, which is clamped to 1. At midnight (day
            // 18000) cos is -1, giving -2.25, which is clamped to 0.
            double sun = (Math.cos((day - 6000.0) * Math.PI / 12000.0) + 0.1) * 2.5;
            double daylight = Math.max(0.0, Math.min(1.0, sun));
            // Phase 0 gives 1, so moon is fullMoon(); phase 4 gives 0, so moon is newMoon().
            double phase = (Math.cos(level.getMoonPhase() * Math.PI / 4.0) + 1.0) * 0.5;
            double moon = ClientRules.newMoon() + (ClientRules.fullMoon() - ClientRules.newMoon()) * phase;
            // The client's sky brightness: 1 in clear daylight, lower in rain and thunder.
            double weather = level.getSkyDarken(1.0f);
            skyFactor = daylight * weather + (1.0 - daylight) * moon;
        }

        for (int sky = 0; sky < 16; sky++) {
            for (int blk = 0; blk < 16; blk++) {
                // Block light 0 stays fully dark; otherwise a 1.35 power curve.
                double blockBrightness = blk == 0 ? 0.0 : Math.pow(blk / 15.0, 1.35);
                double skyTerm = (sky / 15.0) * skyFactor;
                double base = Math.max(floor, Math.max(blockBrightness, skyTerm));
                base = Math.max(0.0, Math.min(1.0, base));
                // blk 15 gives 255. blk 1 gives (1/15)^1.35, about 0.026, which rounds to 7.
                int val = (int) Math.round(base * 255.0);
                // x is block light and y is sky light; each texel is an opaque gray.
                this.lightPixels.setPixelRGBA(blk, sky, 0xFF000000 | (val << 16) | (val << 8) | val);
            }
        }
        this.lightTexture.upload();
    }
}
