// Stand-in for NeoForge's ChunkRenderTypeSet.
package net.neoforged.neoforge.client;
import java.util.*;
import net.minecraft.client.renderer.*;
public record ChunkRenderTypeSet(List<RenderType> asList) {
    /**
     * Keeps duplicates and order.
     */
    public static ChunkRenderTypeSet of(RenderType... types) { return new ChunkRenderTypeSet(List.of(types)); }
}
