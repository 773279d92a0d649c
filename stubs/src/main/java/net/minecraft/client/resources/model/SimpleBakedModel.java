// Stand-in for Minecraft's SimpleBakedModel.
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
public class SimpleBakedModel implements BakedModel {
    private final String name;
    public SimpleBakedModel(String name) { this.name = name; }
    /**
     * Gives one named quad for any side; Minecraft returns the model's own faces per side.
     */
    public List<BakedQuad> getQuads(BlockState state, Direction side, RandomSource rand, ModelData data, RenderType renderType) { return List.of(new BakedQuad(name)); }
    public ChunkRenderTypeSet getRenderTypes(BlockState state, RandomSource rand, ModelData data) { return ChunkRenderTypeSet.of(ItemBlockRenderTypes.getRenderLayer(state.getBlock())); }
    public TextureAtlasSprite getParticleIcon(ModelData data) { return new TextureAtlasSprite(name); }
}
