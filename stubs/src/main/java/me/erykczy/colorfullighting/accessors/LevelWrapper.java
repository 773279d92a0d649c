// Stand-in for Colorful Lighting's LevelWrapper.
package me.erykczy.colorfullighting.accessors;
import java.util.function.*;
import me.erykczy.colorfullighting.common.accessors.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
public class LevelWrapper implements LevelAccessor {
    private final Level level;
    public LevelWrapper(Level level) { this.level = level; }
    public BlockStateAccessor getBlockState(BlockPos pos) { return () -> level.getBlockState(pos); }
    public void findLightSources(ChunkPos chunk, Consumer<BlockPos> sink) {
        for (BlockPos p : level.emitters()) if (p.getX() >> 4 == chunk.x && p.getZ() >> 4 == chunk.z) sink.accept(p);
    }
}
