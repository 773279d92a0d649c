// Stand-in for Minecraft's WallTorchBlock.
package net.minecraft.world.level.block;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
public class WallTorchBlock extends TorchBlock {
    public static final Property<Direction> FACING = new Property<>("facing", List.of(Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST));
    public WallTorchBlock(SimpleParticleType flame, Properties properties) { super(flame, properties, FACING); }
    /**
     * Accepts any horizontal face with no support check, unlike Minecraft, which tests whether the
     * torch can survive.
     */
    public BlockState getStateForPlacement(Direction face) { return face.getStepY() == 0 ? defaultBlockState().setValue(FACING, face) : null; }
}
