package com.zalletec.rangesdarkness.mixin;

import com.zalletec.rangesdarkness.client.ColorfulDynamicBridge;

import java.util.function.Consumer;

import me.erykczy.colorfullighting.accessors.LevelWrapper;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Adds the dynamic light sources to <em>Colorful Lighting's</em> per-chunk
 * light-source search, so the mod walks them along with its own sources.
 *
 * {@code remap = false}: the target is another mod's class, not a Minecraft
 * member, so its names are not remapped.
 */
@Mixin(value = LevelWrapper.class, remap = false)
public abstract class ColorfulChunkSourcesMixin {

    /**
     * Injected at TAIL, so the mod's own sources reach the sink first and the dynamic sources are
     * appended after them.
     */
    @Inject(method = "findLightSources(Lnet/minecraft/world/level/ChunkPos;Ljava/util/function/Consumer;)V",
            at = @At("TAIL"), remap = false)
    private void rangesdarkness$findMoving(ChunkPos chunk, Consumer<BlockPos> sink, CallbackInfo ci) {
        // Only the chunk's x and z are passed; the bridge reports its positions through the mod's
        // own sink.
        ColorfulDynamicBridge.findSourcesInChunk(chunk.x, chunk.z, sink);
    }
}
