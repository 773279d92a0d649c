// Stand-in for Colorful Lighting's LevelAccessor.
package me.erykczy.colorfullighting.common.accessors;
import net.minecraft.core.*;
public interface LevelAccessor { BlockStateAccessor getBlockState(BlockPos pos); }
