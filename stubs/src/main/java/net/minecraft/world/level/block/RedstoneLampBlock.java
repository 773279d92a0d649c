// Stand-in for Minecraft's RedstoneLampBlock.
package net.minecraft.world.level.block;
import net.minecraft.world.level.block.state.properties.*;
public class RedstoneLampBlock extends Block {
    public static final BooleanProperty LIT = CampfireBlock.LIT;
    /**
     * Never reacts to redstone and only starts unlit.
     */
    public RedstoneLampBlock(Properties properties) { super(properties, LIT); registerDefaultState(defaultBlockState().setValue(LIT, false)); }
}
