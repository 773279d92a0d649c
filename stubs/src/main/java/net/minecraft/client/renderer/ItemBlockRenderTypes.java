// Stand-in for Minecraft's ItemBlockRenderTypes.
package net.minecraft.client.renderer;
import java.util.*;
import net.minecraft.world.level.block.*;
public final class ItemBlockRenderTypes {
    private static final Map<Block, RenderType> LAYERS = new HashMap<>();
    public static void setRenderLayer(Block block, RenderType type) { LAYERS.put(block, type); }
    public static RenderType getRenderLayer(Block block) { return LAYERS.getOrDefault(block, RenderType.solid()); }
}
