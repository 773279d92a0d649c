// Stand-in for Colorful Lighting's ColoredLightEngine.
package me.erykczy.colorfullighting.common;
import java.util.*;
import me.erykczy.colorfullighting.accessors.*;
import me.erykczy.colorfullighting.common.accessors.*;
import me.erykczy.colorfullighting.common.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
public class ColoredLightEngine {
    public record Emission(int brightness, ColorRGB4 color) {}
    private static ColoredLightEngine instance;
    private final LevelWrapper level;
    /**
     * Keeps only each source block's own emission; unlike the mod's engine, this stub spreads no
     * light to other blocks.
     */
    private final Map<BlockPos, Emission> emissions = new HashMap<>();
    public ColoredLightEngine(LevelWrapper level) { this.level = level; instance = this; }
    public static ColoredLightEngine getInstance() { return instance; }
    public void onBlockLightPropertiesChanged(BlockPos pos) {
        BlockStateAccessor state = level.getBlockState(pos);
        int brightness = Config.getEmissionBrightness(level, pos, state);
        if (brightness > 0) emissions.put(pos, new Emission(brightness, Config.getColorEmission(level, pos, state)));
        else emissions.remove(pos);
    }
    public void relightChunk(ChunkPos chunk) { level.findLightSources(chunk, this::onBlockLightPropertiesChanged); }
    public Emission getEmission(BlockPos pos) { return emissions.get(pos); }
}
