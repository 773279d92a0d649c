// Stand-in for Minecraft's BlockRenderDispatcher.
package net.minecraft.client.renderer.block;
import java.util.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.world.level.block.state.*;
public class BlockRenderDispatcher {
    private final Map<ModelResourceLocation, BakedModel> models;
    public BlockRenderDispatcher(Map<ModelResourceLocation, BakedModel> models) { this.models = models; }
    /**
     * Unknown states give null; Minecraft returns its missing model.
     */
    public BakedModel getBlockModel(BlockState state) { return models.get(BlockModelShaper.stateToModelLocation(state)); }
}
