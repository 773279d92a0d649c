// Stand-in for Minecraft's LayerLightEventListener.
package net.minecraft.world.level.lighting;
import net.minecraft.core.*;
public interface LayerLightEventListener { int getLightValue(BlockPos pos); }
