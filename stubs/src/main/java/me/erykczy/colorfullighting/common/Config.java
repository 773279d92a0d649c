// Stand-in for Colorful Lighting's Config.
package me.erykczy.colorfullighting.common;
import me.erykczy.colorfullighting.common.accessors.*;
import me.erykczy.colorfullighting.common.util.*;
import net.minecraft.core.*;
public class Config {
    public static int getEmissionBrightness(LevelAccessor level, BlockPos pos, BlockStateAccessor state) { return state.getState().getLightEmission(); }
    public static ColorRGB4 getColorEmission(LevelAccessor level, BlockPos pos, BlockStateAccessor state) {
        int light = state.getState().getLightEmission();
        return light == 0 ? null : ColorRGB4.fromRGB8(255, 255, 255).mul(light / 15F);
    }
}
