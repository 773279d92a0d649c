package com.zalletec.rangesdarkness.mixin;

import com.zalletec.rangesdarkness.ClientRules;
import com.zalletec.rangesdarkness.client.ColorfulDynamicBridge;

import me.erykczy.colorfullighting.common.Config;
import me.erykczy.colorfullighting.common.accessors.BlockStateAccessor;
import me.erykczy.colorfullighting.common.accessors.LevelAccessor;
import me.erykczy.colorfullighting.common.util.ColorRGB4;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Colorful Lighting's emission hooks (the {@code Config} statics its light
 * sources call). Injected at RETURN, these merge our dynamic emitters on top of
 * the block values: brightness takes the emitter's level when it is higher, and
 * color takes the per-channel maximum of the block's color and the emitter's
 * RGB4 color.
 */
@Mixin(value = Config.class, remap = false)
public abstract class ColorfulConfigEmissionMixin {

    @Inject(method = "getEmissionBrightness(Lme/erykczy/colorfullighting/common/accessors/LevelAccessor;Lnet/minecraft/core/BlockPos;Lme/erykczy/colorfullighting/common/accessors/BlockStateAccessor;)I",
            at = @At("RETURN"), cancellable = true, remap = false)
    private static void rangesdarkness$brightness(LevelAccessor level, BlockPos pos, BlockStateAccessor state,
                                                  CallbackInfoReturnable<Integer> cir) {
        ColorfulDynamicBridge.Emitter e = ColorfulDynamicBridge.emissionAt(pos);
        // This only ever raises brightness. A block that already emits more keeps its value, and
        // no emitter leaves the result unchanged.
        if (e != null && e.level() > cir.getReturnValue()) {
            cir.setReturnValue(e.level());
        }
    }

    @Inject(method = "getColorEmission(Lme/erykczy/colorfullighting/common/accessors/LevelAccessor;Lnet/minecraft/core/BlockPos;Lme/erykczy/colorfullighting/common/accessors/BlockStateAccessor;)Lme/erykczy/colorfullighting/common/util/ColorRGB4;",
            at = @At("RETURN"), cancellable = true, remap = false)
    private static void rangesdarkness$color(LevelAccessor level, BlockPos pos, BlockStateAccessor state,
                                             CallbackInfoReturnable<ColorRGB4> cir) {
        // coloredLighting.blockOverrides entries "modid:block=#RRGGBB" recolour a placed block,
        // scaled by its own emission/15. A later matching entry wins; malformed ones are skipped.
        BlockState block = state.getState();
        String id = BuiltInRegistries.BLOCK.getKey(block.getBlock()).toString();
        for (String override : ClientRules.blocks()) {
            String[] pair = override.split("=", 2);
            if (pair.length != 2 || !pair[0].trim().equals(id)) continue;
            try {
                int rgb = Integer.parseInt(pair[1].trim().replace("#", ""), 16);
                cir.setReturnValue(ColorRGB4.fromRGB8((rgb >> 16) & 0xFF, (rgb >> 8) & 0xFF, rgb & 0xFF)
                        .mul(block.getLightEmission() / 15.0f));
            } catch (NumberFormatException ignored) {}
        }
        ColorfulDynamicBridge.Emitter e = ColorfulDynamicBridge.emissionAt(pos);
        // An emitter at level 0 or below would scale to black, so the block's own color is
        // returned unchanged.
        if (e == null || e.level() <= 0) return;
        // rgb is packed as 0xRRGGBB and the shifts pull out the 8-bit channels. At level 15 the
        // color is kept whole; at level 5 it is scaled to a third.
        int rgb = e.rgb();
        // Scale the emitter's color by its brightness/15.
        ColorRGB4 color = ColorRGB4.fromRGB8((rgb >> 16) & 0xFF, (rgb >> 8) & 0xFF, rgb & 0xFF)
                .mul(e.level() / 15.0f);
        ColorRGB4 existing = cir.getReturnValue();
        // A null result means the block has no color of its own, so the emitter's color is used
        // alone.
        if (existing == null) {
            cir.setReturnValue(color);
        } else {
            // Per-channel max of the block's color and the emitter's color.
            cir.setReturnValue(ColorRGB4.fromRGB4(
                    Math.max(existing.red4, color.red4),
                    Math.max(existing.green4, color.green4),
                    Math.max(existing.blue4, color.blue4)));
        }
    }
}
