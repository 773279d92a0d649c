// Stand-in for Minecraft's BakedModel, with the NeoForge methods the mod calls.
package net.minecraft.client.resources.model;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.client.*;
import net.neoforged.neoforge.client.model.data.*;
public interface BakedModel {
    List<BakedQuad> getQuads(BlockState state, Direction side, RandomSource rand, ModelData data, RenderType renderType);
    ChunkRenderTypeSet getRenderTypes(BlockState state, RandomSource rand, ModelData data);
    TextureAtlasSprite getParticleIcon(ModelData data);
}
