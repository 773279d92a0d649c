// Stand-in for Minecraft's LevelLightEngine.
package net.minecraft.world.level.lighting;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
public class LevelLightEngine {
    private final Level level;
    public LevelLightEngine(Level level) { this.level = level; }
    public LayerLightEventListener getLayerListener(LightLayer layer) {
        // Ignores the layer; light is the brightest emitter's level minus its Manhattan distance,
        // with no occlusion.
        return pos -> {
            int light = 0;
            for (BlockPos p : level.emitters()) light = Math.max(light, level.getBlockState(p).getLightEmission() - Math.abs(p.getX() - pos.getX()) - Math.abs(p.getY() - pos.getY()) - Math.abs(p.getZ() - pos.getZ()));
            return light;
        };
    }
}
