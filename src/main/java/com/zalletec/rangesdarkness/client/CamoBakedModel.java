package com.zalletec.rangesdarkness.client;

import com.zalletec.rangesdarkness.CamoBlockEntity;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.ChunkRenderTypeSet;
import net.neoforged.neoforge.client.model.BakedModelWrapper;
import net.neoforged.neoforge.client.model.data.ModelData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Wrapping model that mimics the baked model of the camouflaged block.
 *
 * <p>The wrapper reads the CAMO_PROPERTY from the supplied model data and, for
 * each render call, looks up the model of that block state and delegates to
 * it. Falls back to the wrapped base model if no camouflage is set.</p>
 */
public class CamoBakedModel extends BakedModelWrapper<BakedModel> {

    public CamoBakedModel(BakedModel original) {
        super(original);
    }

    /**
     * Looks the model up through the client block renderer on every call; nothing is cached, so a
     * changed camo state takes effect on the next render call.
     */
    private static BakedModel modelFor(BlockState camo) {
        return Minecraft.getInstance().getBlockRenderer().getBlockModel(camo);
    }

    @Override
    @NotNull
    public List<BakedQuad> getQuads(@Nullable BlockState state, @Nullable Direction side,
                                    @NotNull RandomSource rand, @NotNull ModelData data,
                                    @Nullable RenderType renderType) {
        BlockState camo = data.get(CamoBlockEntity.CAMO_PROPERTY);
        if (camo == null) {
            return super.getQuads(state, side, rand, data, renderType);
        }
        // The camo model gets the camo state, not the wrapper's state, and empty model data, so it
        // renders as a plain placed block of that state.
        return modelFor(camo).getQuads(camo, side, rand, ModelData.EMPTY, renderType);
    }

    @Override
    @NotNull
    public ChunkRenderTypeSet getRenderTypes(@NotNull BlockState state, @NotNull RandomSource rand, @NotNull ModelData data) {
        BlockState camo = data.get(CamoBlockEntity.CAMO_PROPERTY);
        if (camo == null) {
            return super.getRenderTypes(state, rand, data);
        }
        // Render types must come from the same model as the quads, otherwise cutout or translucent
        // camo quads would be drawn in the wrapper's layer.
        return modelFor(camo).getRenderTypes(camo, rand, ModelData.EMPTY);
    }

    @Override
    public TextureAtlasSprite getParticleIcon(@NotNull ModelData data) {
        BlockState camo = data.get(CamoBlockEntity.CAMO_PROPERTY);
        if (camo == null) {
            return super.getParticleIcon(data);
        }
        // Break and landing particles use the camouflaged block's texture instead of the base
        // model's.
        return modelFor(camo).getParticleIcon(ModelData.EMPTY);
    }
}
