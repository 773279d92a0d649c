// Stand-in for Colorful Lighting's BlockStateAccessor.
package me.erykczy.colorfullighting.common.accessors;
import net.minecraft.world.level.block.state.*;
public interface BlockStateAccessor { BlockState getState(); }
