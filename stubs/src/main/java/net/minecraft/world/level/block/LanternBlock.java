// Stand-in for Minecraft's LanternBlock.
package net.minecraft.world.level.block;
import net.minecraft.world.level.block.state.properties.*;
public class LanternBlock extends Block {
    public static final BooleanProperty HANGING = new BooleanProperty("hanging");
    public LanternBlock(Properties properties) { super(properties, HANGING); registerDefaultState(defaultBlockState().setValue(HANGING, false)); }
}
